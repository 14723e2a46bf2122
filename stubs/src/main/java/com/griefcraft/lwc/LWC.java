// Stand-in for LWC: gives access to its protection database.
package com.griefcraft.lwc;

import com.griefcraft.sql.PhysDB;

public class LWC {
	private final PhysDB physicalDatabase = new PhysDB();

	public PhysDB getPhysicalDatabase() {
		return physicalDatabase;
	}
}
