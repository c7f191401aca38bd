// Stand-in for ObjectBox's io.objectbox.query.QueryBuilder (in-memory store, see io.objectbox.BoxStore):
// a condition from Box.query(...), an optional order, then build().
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

/**
 * Orders ascending only; ObjectBox's order() also takes flags such as QueryBuilder.DESCENDING.
 */
public class QueryBuilder<T> {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private Property<T> order;

    public QueryBuilder(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        this.condition = condition;
    }

    /** Orders the results by the property's value, ascending. */
    public QueryBuilder<T> order(Property<T> property) {
        order = property;
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, condition, order);
    }
}
