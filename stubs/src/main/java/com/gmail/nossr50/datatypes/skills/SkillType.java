// Stand-in for the mcMMO plug-in's API: the skills a player levels.
package com.gmail.nossr50.datatypes.skills;

public enum SkillType {
	ACROBATICS, ALCHEMY, ARCHERY, AXES, EXCAVATION, FISHING, HERBALISM, MINING, REPAIR, SMELTING, SWORDS, TAMING, UNARMED, WOODCUTTING;
}
