/*
 * A tag function that evaluates its content as an arithmetic expression and returns the result as
 * one line. The content is parsed by a recursive-descent parser, with one method for each grammar
 * level. A "round" argument changes how the result is formatted.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalcFunction extends TagFunction {

	public CalcFunction() {
		super("calc");
		setRawArgs(false);
		setRestricted(false);
	}

	@Override
	public List<String> process(String content, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		if(arguments.containsKey("round")) {
			// Only the presence of "round" counts, not its value; the int cast truncates toward
			// zero, so 2.7 gives "2" and -2.7 gives "-2".
			lines.add(String.valueOf((int)evaluate(content)));
		}else {
			lines.add(String.valueOf(evaluate(content)));
		}
		
		return lines;
	}

	/**
	 * A malformed expression throws a RuntimeException with the offending character. A number such
	 * as "1.2.3" passes the digit scan but fails in Double.parseDouble with a
	 * NumberFormatException.
	 */
	public static double evaluate(final String str) {
		class Parser {
			/**
			 * pos starts at -1 so that the first nextChar reads index 0; ch is -1 once the input
			 * is used up, and that value is how parse detects the end.
			 */
			int pos = -1, ch;

			void nextChar() {
				ch = (++pos < str.length()) ? str.charAt(pos) : -1;
			}

			void eatSpace() {
				while (Character.isWhitespace(ch))
					nextChar();
			}

			double parse() {
				nextChar();
				double x = parseExpression();
				// Reaching this point with input left over, as in "2 3", means the grammar could
				// not use all of the text.
				if (ch != -1)
					throw new RuntimeException("Unexpected: " + (char) ch);
				return x;
			}

			// Grammar:
			// expression = term | expression `+` term | expression `-` term
			// term = factor | term `*` factor | term `/` factor
			// factor = `+` factor | `-` factor | `(` expression `)`
			// | number | factor `^` factor

			double parseExpression() {
				double x = parseTerm();
				for (;;) {
					eatSpace();
					if (ch == '+') { // addition
						nextChar();
						x += parseTerm();
					} else if (ch == '-') { // subtraction
						nextChar();
						x -= parseTerm();
					} else {
						return x;
					}
				}
			}

			double parseTerm() {
				double x = parseFactor();
				for (;;) {
					eatSpace();
					if (ch == '/') { // division
						nextChar();
						x /= parseFactor();
					} else if (ch == '*' || ch == '(') { // multiplication
						if (ch == '*')
							nextChar();
						x *= parseFactor();
					} else {
						return x;
					}
				}
			}

			double parseFactor() {
				boolean negative = false;
				eatSpace();
				if (ch == '+' || ch == '-') {
					negative = ch == '-';
					nextChar();
					eatSpace();
				}
				double x;
				if (ch == '(') { // parentheses
					nextChar();
					x = parseExpression();
					// A missing closing parenthesis is tolerated, so "(2+3" still gives 5.
					if (ch == ')')
						nextChar();
				} else if ((ch >= '0' && ch <= '9') || ch == '.') { // numbers
					StringBuilder sb = new StringBuilder();
					while ((ch >= '0' && ch <= '9') || ch == '.') {
						sb.append((char) ch);
						nextChar();
					}
					if (sb.length() == 0)
						throw new RuntimeException("Unexpected: " + (char) ch);
					x = Double.parseDouble(sb.toString());
				} else {
					throw new RuntimeException("Unexpected: " + (char) ch);
				}

				eatSpace();
				if (ch == '^') {
					nextChar();
					// The exponent is parsed by a recursive parseFactor, which makes '^'
					// right-associative: 2^3^2 is 2^9 = 512.
					x = Math.pow(x, parseFactor());
				}
				// The sign is applied after the power, so "-2^2" gives -4 rather than 4.
				if (negative)
					x = -x;
				return x;
			}
		}
		return new Parser().parse();
	}

}
