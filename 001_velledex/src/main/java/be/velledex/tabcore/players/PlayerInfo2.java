package be.velledex.tabcore.players;

import be.velledex.tabcore.net.ReflectionUtils;
import be.velledex.tabcore.net.ReflectionUtils.PackageLocation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.entity.Player;

public class PlayerInfo2 {
    public static int getPing(Player p) {
        int ping = 0;
        try {
        	Object cp = ReflectionUtils.getClassFromLocation(StringCipher.decode(""), PackageLocation.CRAFTBUKKIT).cast(p);
        	Object enp = cp.getClass().getMethod(StringCipher.decode("")).invoke(cp);
        	ping = enp.getClass().getField(StringCipher.decode("")).getInt(enp);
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
            Object craftPlayer = ReflectionUtils.getHandle(player);
            Field ping1 = ReflectionUtils.getAccessibleField(craftPlayer.getClass(), TextCipher.decrypt(""));
            Object ping2 = ping1.get(craftPlayer);
            Object ping3 = ReflectionUtils.getFieldValue(TextCipher.decrypt(""), ping2);
            Method method = ReflectionUtils.findMethod(TextCipher.decrypt(""), ping3.getClass(), new Class<?>[0]);
            ping = (Integer)method.invoke(ping3);
        }
        catch (Exception ex) {}
        return ping;
    }
    
    public static String getPlayerLocale(Player player)
    {
        String locale = TextCipher.decrypt("");
        try
        {
            Object craftPlayer = ReflectionUtils.getClassFromLocation(TextCipher.decrypt(""), PackageLocation.CRAFTBUKKIT).cast(player);
            Object ping2 = craftPlayer.getClass().getMethod(TextCipher.decrypt("")).invoke(craftPlayer);
            locale = (String)ping2.getClass().getField(TextCipher.decrypt("")).get(ping2);
        }
        catch (Exception ex) {}
        return locale;
    }
}
