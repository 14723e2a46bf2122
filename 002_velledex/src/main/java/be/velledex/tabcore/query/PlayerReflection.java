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
            ex.printStackTrace();
        }
        return ping;
    }
    
    public static int getLatency(Player p) {
    	int latency = 0;
    	try {
    		Object craftPlayer = PacketHelper.getHandle(p);
    		Object entityPlayer = PacketHelper.getField(craftPlayer.getClass(), StringDecoder.decrypt("")).get(craftPlayer);
    		Object playerConnection = PacketHelper.getValue(StringDecoder.decrypt(""), entityPlayer);
    		latency = (Integer) PacketHelper.getMethod(StringDecoder.decrypt(""), playerConnection.getClass(),
    				new Class[0]).invoke(playerConnection);
    	} catch (Exception ex) {
    	}
    	return latency;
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
