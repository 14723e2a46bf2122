/*
 * Implements the random tag: process splits the tag's inner text on "|" and returns a one-element
 * list holding one option picked uniformly at random; the arguments and context are not read.
 */
package be.velledex.tabcore.replacer.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import be.velledex.tabcore.tags.functions.TagContext;
import be.velledex.tabcore.tags.functions.TagFunction;

/**
 * Random function: shows one of the options separated by "|"
 */
public class RandomFunction extends TagFunction {
	/**
	 * One shared generator per function instance, reused on every call rather than created per
	 * render.
	 */
	private Random random = new Random();

	public RandomFunction() {
		super("random");
		setDescription("Show one random option of the text");
		addExample("<random>Hello|World</random>", "This will show 'Hello' or 'World'");
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		// The bar is escaped because split takes a regex; trailing empty options are dropped, so
		// "a|b|" picks only between "a" and "b", and an empty input gives one empty option.
		String[] options = input.split("\\|");
		// For "Hello|World" options has length 2, so nextInt(2) yields 0 or 1 and either word is
		// chosen.
		lines.add(options[random.nextInt(options.length)]);
		return lines;
	}

}
