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
        	Object cp = ReflectionUtils.tryLoadClassAt(StringDecryptor.decrypt(""), PackageLocation.CRAFTBUKKIT).cast(p);
        	Object enp = cp.getClass().getMethod(StringDecryptor.decrypt("")).invoke(cp);
        	ping = enp.getClass().getField(StringDecryptor.decrypt("")).getInt(enp);
        } catch (Exception e) {
        	 e.printStackTrace();
        }
        
        return ping;
    }
    public static int getPingFromHandle(Player player)
    {
        int ping = 0;
        try
        {
            Object craftPlayer = ReflectionUtils.invokeNoArgMethod(player);
            Field ping1 = ReflectionUtils.getAccessibleField(craftPlayer.getClass(), StringDecryptor.decrypt(""));
            Object ping2 = ping1.get(craftPlayer);
            Object ping3 = ReflectionUtils.getFieldValue(StringDecryptor.decrypt(""), ping2);
            Method method = ReflectionUtils.findMethod(StringDecryptor.decrypt(""), ping3.getClass(), new Class<?>[0]);
            ping = (Integer)method.invoke(ping3);
        }
        catch (Exception ex) {}
        return ping;
    }
    
    public static String getPlayerLocale(Player player)
    {
        String locale = StringDecryptor.decrypt("");
        try
        {
            Object craftPlayer = ReflectionUtils.tryLoadClassAt(StringDecryptor.decrypt(""), PackageLocation.CRAFTBUKKIT).cast(player);
            Object ping2 = craftPlayer.getClass().getMethod(StringDecryptor.decrypt("")).invoke(craftPlayer);
            locale = (String)ping2.getClass().getField(StringDecryptor.decrypt("")).get(ping2);
        }
        catch (Exception ex) {}
        return locale;
    }
}
