/*
 * Stand-in for Realm (io.realm): a query over one model's table in the in-memory Realm, with the
 * conditions and sorting the app calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        Field field = Realm.field(type, fieldName);
        conditions.add(row -> {
            Object actual = Realm.value(field, row);
            if (actual instanceof Number && value instanceof Number) {
                return ((Number) actual).longValue() == ((Number) value).longValue();
            }
            return Objects.equals(actual, value);
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(type, fieldName);
        Comparator<Object> byField = Comparator.comparing(row -> (Comparable<Object>) Realm.value(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // Unlike Realm, whose results are live and follow later writes, this stub copies the
        // matching rows once into a fixed list and never checks the calling thread.
        List<E> rows = new ArrayList<>();
        synchronized (realm) {
            for (Object row : realm.table(type)) {
                if (conditions.stream().allMatch(c -> c.test(row))) {
                    rows.add((E) row);
                }
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return new RealmResults<>(realm, type, rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The largest value of a numeric field, or null when no row matches.
     */
    public Number max(String fieldName) {
        Field field = Realm.field(type, fieldName);
        Number max = null;
        for (E row : findAll()) {
            Number value = (Number) Realm.value(field, row);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }
}
