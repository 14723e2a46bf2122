// Stand-in for the GangsPlus 2.x plug-in's main class: starts with no gangs.
package net.brcdev.gangs;

public class GangsPlus extends me.brcdev.gangs.GangsPlus {
}
