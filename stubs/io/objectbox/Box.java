// Stand-in for ObjectBox's io.objectbox.Box (in-memory store, see BoxStore): the objects of one entity
// class. A record is kept as the values its generated cursor wrote, by property id, under the object's
// id; reads build a new object each time with the entity's constructor that takes every property in
// property-id order (the Kotlin data class's own constructor).
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final TreeMap<Long, Map<Integer, Object>> records = new TreeMap<>();
    private long lastId;
    private Property<T>[] properties;
    private Constructor<T> constructor;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Stores the object, giving it a new id if its id is 0, and returns its id. */
    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), Cursor.nextHandle(), store);
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    /** Called by the cursor's completing collect call. */
    long store(long id, Map<Integer, Object> record) {
        synchronized (store) {
            if (id == 0) {
                id = lastId + 1;
            }
            // Any non-zero id is accepted here and may raise lastId. ObjectBox, for an entity
            // whose id is not assignable, rejects a put whose id is not 0 and is at or above its
            // id sequence.
            lastId = Math.max(lastId, id);
            records.put(id, new HashMap<>(record));
            return id;
        }
    }

    /** The object stored under id, or null. */
    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> record = records.get(id);
            return record == null ? null : read(id, record);
        }
    }

    /** Every stored object, by ascending id. */
    public List<T> getAll() {
        synchronized (store) {
            List<T> all = new ArrayList<>(records.size());
            for (Map.Entry<Long, Map<Integer, Object>> entry : records.entrySet()) {
                all.add(read(entry.getKey(), entry.getValue()));
            }
            return all;
        }
    }

    /** Removes the object with the id of entity; false if none was stored. */
    public boolean remove(T entity) {
        synchronized (store) {
            return records.remove(entityInfo.getIdGetter().getId(entity)) != null;
        }
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }

    private T read(long id, Map<Integer, Object> record) {
        try {
            if (constructor == null) {
                properties = entityInfo.getAllProperties().clone();
                Arrays.sort(properties, Comparator.comparingInt(p -> p.id));
                Class<?>[] types = new Class<?>[properties.length];
                for (int i = 0; i < types.length; i++) {
                    types[i] = properties[i].type;
                }
                constructor = entityInfo.getEntityClass().getDeclaredConstructor(types);
                constructor.setAccessible(true);
            }
            Object[] args = new Object[properties.length];
            for (int i = 0; i < args.length; i++) {
                Property<T> property = properties[i];
                args[i] = property.isId ? Long.valueOf(id) : value(property.type, record.get(property.id));
            }
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityInfo.getEntityName() + " " + id, e);
        }
    }

    /** Converts a collected value (a long for int and boolean slots too) to the property's type. */
    private static Object value(Class<?> type, Object value) {
        if (!type.isPrimitive()) {
            return value;
        }
        if (type == boolean.class) {
            return value != null && ((Number) value).longValue() != 0;
        }
        Number number = value == null ? 0 : (Number) value;
        if (type == int.class) {
            return number.intValue();
        } else if (type == long.class) {
            return number.longValue();
        }
        throw new IllegalArgumentException("Unsupported property type " + type);
    }
}
