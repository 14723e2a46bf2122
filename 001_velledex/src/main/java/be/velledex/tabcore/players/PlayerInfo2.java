package be.velledex.tabcore.players;

import be.velledex.tabcore.net.ReflectionUtils;
import be.velledex.tabcore.net.PackageLocation;
import be.velledex.tabcore.net.StringDecryptor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.entity.Player;

public class PlayerInfo2 {
    public static int getPing(Player p) {
        int ping = 0;
        try {
        	Object craftPlayer = ReflectionUtils.tryLoadClassAt(StringDecryptor.decrypt(""), PackageLocation.CRAFTBUKKIT).cast(p);
        	Object handle = craftPlayer.getClass().getMethod(StringDecryptor.decrypt("")).invoke(craftPlayer);
        	ping = handle.getClass().getField(StringDecryptor.decrypt("")).getInt(handle);
        } catch (Exception e) {
        	 e.printStackTrace();
        }
        
        return ping;
    }
    public static int getProtocolVersion(Player player)
    {
        int version = 0;
        try
        {
            Object handle = ReflectionUtils.invokeNoArgMethod(player);
            Field connectionField = ReflectionUtils.getAccessibleField(handle.getClass(), StringDecryptor.decrypt(""));
            Object connection = connectionField.get(handle);
            Object networkManager = ReflectionUtils.getFieldValue(StringDecryptor.decrypt(""), connection);
            Method method = ReflectionUtils.findMethod(StringDecryptor.decrypt(""), networkManager.getClass(), new Class<?>[0]);
            version = (Integer)method.invoke(networkManager);
        }
        catch (Exception ex) {}
        return version;
    }
    
    public static String getPlayerLocale(Player player)
    {
        String locale = StringDecryptor.decrypt("");
        try
        {
            Object craftPlayer = ReflectionUtils.tryLoadClassAt(StringDecryptor.decrypt(""), PackageLocation.CRAFTBUKKIT).cast(player);
            Object handle = craftPlayer.getClass().getMethod(StringDecryptor.decrypt("")).invoke(craftPlayer);
            locale = (String)handle.getClass().getField(StringDecryptor.decrypt("")).get(handle);
        }
        catch (Exception ex) {}
        return locale;
    }
}
