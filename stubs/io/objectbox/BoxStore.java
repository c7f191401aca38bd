// Stand-in for ObjectBox's io.objectbox.BoxStore. The real store keeps its data in files through a
// native library that is served for Linux x86_64 only; this one keeps it in memory, in this process,
// for as long as the store object lives (each build() opens a new, empty store). It holds a Box per
// entity registered with the builder, each checked against the model: the entity's name and id and each
// property's name and id must be there, and only the id property may have the id flag (1).
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BoxStore {
    private static final int FLAG_ID = 1;

    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        Set<String> model = new HashSet<>();
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            String[] f = line.split(" ");
            if (f[0].equals("entity")) {
                model.add(f[1] + " " + f[2]);
            } else if (f[0].equals("property")) {
                model.add(f[1] + "." + f[2] + " " + f[3] + ((Integer.parseInt(f[4]) & FLAG_ID) != 0 ? " id" : ""));
            }
        }
        for (EntityInfo<?> info : builder.entities) {
            check(model, info.getEntityName() + " " + info.getEntityId());
            for (Property<?> property : info.getAllProperties()) {
                check(model, info.getEntityName() + "." + property.name + " " + property.id + (property.isId ? " id" : ""));
            }
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    private static void check(Set<String> model, String key) {
        if (!model.contains(key)) {
            throw new IllegalStateException("Not in the model: " + key);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }
}
