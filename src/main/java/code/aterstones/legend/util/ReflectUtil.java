package code.aterstones.legend.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReflectUtil
{
    
    /**
     * The fields of owner whose type is type or a subtype, in declaration order: the static ones
     * when instance is null, else the instance's own. @Ignore fields are skipped.
     */
    public static <T> List<FieldEntry<T>> getFieldEntrys(Class<T> type, Class<?> owner, Object instance)
    {
        List<FieldEntry<T>> entries = new ArrayList<FieldEntry<T>>();
        for (Field field : owner.getDeclaredFields())
        {
            if (!type.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers()) != (instance == null) || field.isAnnotationPresent(Ignore.class))
                continue;
            try
            {
                field.setAccessible(true);
                entries.add(new FieldEntry<T>(field.getName(), type.cast(field.get(instance))));
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return entries;
    }
    
    /**
     * The same fields as getFieldEntrys, by field name.
     */
    public static <T> Map<String, T> getFieldsOfTypeWN(Class<T> type, Class<?> owner, Object instance)
    {
        Map<String, T> map = new LinkedHashMap<String, T>();
        for (FieldEntry<T> entry : getFieldEntrys(type, owner, instance))
            map.put(entry.key, entry.entry);
        return map;
    }
    
    public static class FieldEntry<T>
    {
        public final String key;
        public final T entry;
        
        public FieldEntry(String key, T entry)
        {
            this.key = key;
            this.entry = entry;
        }
    }
}
