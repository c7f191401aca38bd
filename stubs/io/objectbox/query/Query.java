// Stand-in for ObjectBox's io.objectbox.query.Query (in-memory store, see io.objectbox.BoxStore): each
// find reads the box as it is at that moment and keeps the objects that meet the condition, by ascending
// id or in the builder's order.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Query<T> {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private final Property<T> order;
    private boolean closed;

    Query(Box<T> box, QueryCondition<T> condition, Property<T> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<T> find() {
        if (closed) {
            throw new IllegalStateException("This query is closed");
        }
        List<T> found = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (condition.matches(entity)) {
                found.add(entity);
            }
        }
        if (order != null) {
            found.sort(Comparator.comparing(entity -> (Comparable) QueryCondition.valueOf(order, entity),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return found;
    }

    /** The first object found, or null if none. */
    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public void close() {
        closed = true;
    }
}
