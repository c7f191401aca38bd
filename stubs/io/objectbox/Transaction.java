// Stand-in for ObjectBox's io.objectbox.Transaction (in-memory store, see BoxStore): the generated
// cursors only pass it on; a Box writes under its store's lock instead.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
