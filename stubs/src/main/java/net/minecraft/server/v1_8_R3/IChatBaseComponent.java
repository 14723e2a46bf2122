// Stand-in for the Minecraft server internals (net.minecraft.server.v1_8_R3.IChatBaseComponent): a chat text component.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {
	/** The component's text with its children's, without styles. */
	String getText();
}
