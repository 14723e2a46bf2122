/*
 * Reads three per-player values from the server's internal player objects by reflection, with
 * every class, method and field name supplied by StringDecoder.decrypt at call time. getPing and
 * getLocale take the same path: cast the Bukkit Player to a class found through PacketHelper, call
 * a no-argument method on it, then read a public field of the returned object. getProtocolVersion
 * goes from PacketHelper's handle through a field and a held value to an object whose method
 * returns the number.
 */
package be.velledex.tabcore.query;

import be.velledex.tabcore.util.PacketHelper;
import be.velledex.tabcore.util.PacketHelper.PlayerTypes;

import org.bukkit.entity.Player;

public class PlayerReflection {
    public static int getPing(Player p) {
        int ping = 0;
        try {
            Object craftPlayer = PacketHelper.findClass(StringDecoder.decrypt(""), PlayerTypes.CRAFTBUKKIT).cast(p);
            Object entityPlayer = craftPlayer.getClass().getMethod(StringDecoder.decrypt("")).invoke(craftPlayer);
            ping = entityPlayer.getClass().getField(StringDecoder.decrypt("")).getInt(entityPlayer);
        } catch (Exception ex) {
            // Only this method prints the failure; it still returns 0, as getProtocolVersion does
            // silently.
            ex.printStackTrace();
        }
        return ping;
    }
    
    public static int getProtocolVersion(Player p) {
    	int version = 0;
    	try {
    		Object handle = PacketHelper.getHandle(p);
    		Object connection = PacketHelper.getField(handle.getClass(), StringDecoder.decrypt("")).get(handle);
    		Object networkManager = PacketHelper.getValue(StringDecoder.decrypt(""), connection);
    		// The cast and unboxing turn a null or non-Integer result into an exception, which is
    		// caught and leaves 0.
    		version = (Integer) PacketHelper.getMethod(StringDecoder.decrypt(""), networkManager.getClass(),
    				new Class[0]).invoke(networkManager);
    	} catch (Exception ex) {
    	}
    	return version;
    }

    public static String getLocale(Player p) {
        String locale = StringDecoder.decrypt("");
        try {
            Object craftPlayer = PacketHelper.findClass(StringDecoder.decrypt(""), PlayerTypes.CRAFTBUKKIT).cast(p);
            Object entityPlayer = craftPlayer.getClass().getMethod(StringDecoder.decrypt("")).invoke(craftPlayer);
            locale = (String) entityPlayer.getClass().getField(StringDecoder.decrypt("")).get(entityPlayer);
        } catch (Exception ex2) {
        }
        return locale;
    }


}
