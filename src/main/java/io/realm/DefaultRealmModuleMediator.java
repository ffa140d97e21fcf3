/*
 * Routes Realm's per-model operations for eight model classes to each model's matching proxy
 * class. Every method first settles on a model Class. That class is either passed in directly or
 * read from the object, using the superclass when the object is a RealmObjectProxy. The method
 * then walks a chain of equals checks over the same eight classes and calls the matching proxy's
 * static method with its arguments unchanged. A class that matches no branch ends in the exception
 * built by getMissingProxyClassException. The only long-lived shared state is the read-only
 * MODEL_CLASSES set, and newInstance briefly fills BaseRealm's object context, emptying it again
 * before it returns.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation marks this as a Realm module, and the class extends RealmProxyMediator, so the
 * database layer reaches these eight models through the overrides below. Dispatch uses
 * Class.equals, an exact match, so a subclass of a listed model that is not a RealmObjectProxy
 * matches no branch. Adding a model means adding it to MODEL_CLASSES, the schema map and every
 * if-chain. A model left out of one chain falls through to the missing-proxy exception for that
 * operation only.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the eight supported model classes. It is filled once in the static initializer and
     * then wrapped read-only, and getModelClasses hands out this same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity 8 is only a sizing hint. With HashSet's default 0.75 load factor the
        // threshold is 6, so the table resizes when the seventh class goes in, and membership is
        // not limited by it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(8);
        // HashSet defines no iteration order, so the order of these add calls does not fix the
        // order in which getModelClasses later yields the classes.
        modelClasses.add(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class);
        modelClasses.add(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class);
        modelClasses.add(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class);
        modelClasses.add(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class);
        modelClasses.add(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class);
        modelClasses.add(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class);
        modelClasses.add(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class);
        modelClasses.add(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class);
        // After wrapping, add and remove on the returned set throw UnsupportedOperationException.
        // The modelClasses local goes out of scope here, so nothing can change the set after class
        // initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on each call, pairing every model class with the schema description its
     * proxy reports through getExpectedObjectSchemaInfo. The keys are the same eight classes as
     * MODEL_CLASSES, so a model added to one but not the other leaves the schema and the model set
     * out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the model set, capacity 8 with the default load factor is a starting size that
        // grows when the seventh entry is put.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(8);
        // Each value comes from a static call on the matching proxy. Nothing is cached here, so
        // every proxy's method runs again each time this map is rebuilt.
        infoMap.put(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class, io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class, io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class, io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class, io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class, io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class, io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class, io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class, io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        // The map goes out without a read-only wrapper, unlike MODEL_CLASSES, so each caller owns
        // its copy and can change it without affecting later calls.
        return infoMap;
    }

    /**
     * Returns the column metadata for one model by handing schemaInfo to the matching proxy's
     * static createColumnInfo. The chain returns on its first match, so at most one proxy is
     * consulted, and a class outside the eight reaches the throw at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class's checkClass is applied before any comparison, so its own handling of
        // clazz takes effect first.
        checkClass(clazz);

        // Example: clazz equal to HealthDataRealmModel.class fails this test and passes the next.
        // The method then returns that proxy's column info, built from the same schemaInfo.
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
            return io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
            return io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
            return io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
            return io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
            return io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
            return io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
            return io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
            return io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the eight model classes. The method throws the
        // exception built by getMissingProxyClassException instead of returning null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed string literal rather than calling Class.getSimpleName, so
     * the text returned does not depend on the runtime name of the Java class. For example,
     * PictureRealmModel.class yields "PictureRealmModel". Editing a literal changes the name
     * reported for that model even though the class itself is unchanged.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first here too, so the literals below are compared only against a class
        // that got past the base class's check.
        checkClass(clazz);

        // The comparison is against the exact Class object. A proxy subclass, being a different
        // Class object, would match none of these branches.
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
            return "BodyCompositionRealmModel";
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
            return "HealthDataRealmModel";
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
            return "ImageReportRealmModel";
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
            return "PhonePedometerRealmModel";
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
            return "PictureRealmModel";
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
            return "PushIdRealmModel";
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
            return "SearchDataRealmModel";
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
            return "SearchRecordRealmModel";
        }
        // No fallback name is produced. A class outside the eight throws instead of yielding null
        // or a name derived from the class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy instance for a row in two steps. It first places baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields into BaseRealm's object context, then calls the
     * matching proxy's no-argument constructor. Because the constructors take no parameters, the
     * context is the only way these values travel with this call. The finally block empties the
     * context on every exit path, including a throw from checkClass and the missing-proxy throw.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read once into a local, so the same object is both filled and cleared
        // whichever branch is taken.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // set sits inside the try, so clear still runs when the cast of baseRealm fails with
        // ClassCastException or when set itself throws.
        try {
            // The context is filled before checkClass runs, which means even a rejected class goes
            // through the clear in the finally block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast on the new proxy succeeds because the proxy is an instance of the
            // requested model type. The object returned is the proxy itself, typed as E.
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
                return clazz.cast(new io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy());
            }
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
                return clazz.cast(new io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy());
            }
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
                return clazz.cast(new io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy());
            }
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
                return clazz.cast(new io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy());
            }
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
                return clazz.cast(new io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy());
            }
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
                return clazz.cast(new io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy());
            }
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
                return clazz.cast(new io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy());
            }
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
                return clazz.cast(new io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy());
            }
            // Unlike the other methods, this throw sits inside the try, so the object context is
            // cleared before the exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally, rather than before each return, keeps a later newInstance call
            // on the same context from seeing this call's row, column info or excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built in the static block. No copy is made, so every caller
     * sees the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates an existing copy, through the proxy's static copyOrUpdate,
     * passing update and cache unchanged. No checkClass runs here. A null obj fails with
     * NullPointerException at getClass, since instanceof is false for null and the else branch
     * calls getClass on it.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Routing uses the model type. For a PictureRealmModel proxy, getClass gives the proxy
        // class and getSuperclass gives PictureRealmModel. An unmanaged PictureRealmModel gives
        // PictureRealmModel directly, so both reach the same branch.
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.copyOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel) obj, update, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.copyOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.HealthDataRealmModel) obj, update, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.copyOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.ImageReportRealmModel) obj, update, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.copyOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel) obj, update, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.copyOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PictureRealmModel) obj, update, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.copyOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PushIdRealmModel) obj, update, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.copyOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.SearchDataRealmModel) obj, update, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.copyOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel) obj, update, cache));
        }
        // Reached for any object whose model class is not among the eight, including a subclass of
        // a listed model that is not a RealmObjectProxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object into realm through the matching proxy's static insert and returns nothing.
     * The caller's cache map is handed through untouched by this method.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The else-if chain means exactly one proxy insert runs, or the final else throws. After
        // the equals check, the cast to the model type holds for both the model itself and its
        // proxy subclass.
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel) object, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.HealthDataRealmModel) object, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.ImageReportRealmModel) object, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel) object, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.PictureRealmModel) object, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.PushIdRealmModel) object, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.SearchDataRealmModel) object, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel) object, cache);
        } else {
            // An explicit else is needed here because the branches do not return, so without it an
            // unknown class would pass silently.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, using only the first element to choose the proxy. The first
     * element goes through the single-object insert, and the iterator, already advanced past it,
     * is then handed to the proxy's iterator-based insert for the rest. Every remaining element is
     * therefore routed to the first element's proxy, so the collection must hold one model class.
     * One cache map is shared by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves the first element and the rest. A second iterator would start
        // again at the first element and hand it to the proxy twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized from objects.size() and is created even when the collection is empty.
        // It lives only for this call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted and no exception is thrown,
        // since there is no element to take a class from.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: for three SearchDataRealmModel objects, this chain inserts the first. The
            // block below then passes the iterator positioned at the second, so the proxy receives
            // the second and third.
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.HealthDataRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.ImageReportRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.PictureRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.PushIdRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.SearchDataRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.insert(realm, (com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel) object, cache);
            } else {
                // A first element of an unknown class throws before the iterator is touched again,
                // so no further elements are inserted by this call.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, because the bulk insert runs only when at least
            // one element remains.
            if (iterator.hasNext()) {
                // The clazz found from the first element is reused, and elements after the first
                // are not inspected by this method.
                if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but it calls each proxy's insertOrUpdate, so this
     * method makes no choice between adding and updating.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // As with insert, the model class comes from the superclass when obj is a
        // RealmObjectProxy, so managed and unmanaged instances of one model reach the same branch.
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel) obj, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.HealthDataRealmModel) obj, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.ImageReportRealmModel) obj, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel) obj, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PictureRealmModel) obj, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PushIdRealmModel) obj, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.SearchDataRealmModel) obj, cache);
        } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
            io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel) obj, cache);
        } else {
            // Any other class throws, and this method makes no write call for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk form of insertOrUpdate with the same first-element routing as the bulk insert. The
     * first element is handled alone, then the advanced iterator carries the remainder to the same
     * proxy. The collection must therefore hold one model class, and an empty collection returns
     * without doing anything.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the whole collection. For a collection of 5, HashMap is asked for
        // capacity 5, which it rounds up to a table of 8, before any element is read.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing is decided once from this first element, and the same clazz drives the
            // second chain below.
            if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.HealthDataRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.ImageReportRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PictureRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.PushIdRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.SearchDataRealmModel) object, cache);
            } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
                io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.insertOrUpdate(realm, (com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already returned the first element, so the proxy's bulk
            // insertOrUpdate starts at the second. Calling it with objects.iterator() instead
            // would process the first element twice.
            if (iterator.hasNext()) {
                if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
                    io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of type clazz from a JSONObject by delegating to the proxy's
     * createOrUpdateUsingJsonObject with realm, json and update as given. A JSONException from the
     * proxy propagates to the caller. Unlike copyOrUpdate, the type comes from the clazz argument
     * rather than from an object, and checkClass is applied first.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm,
                                                                  JSONObject json, boolean update)
            throws JSONException {
        checkClass(clazz);

        // clazz.cast narrows the proxy's result to E. With clazz equal to the model class, the
        // cast accepts both the model and its proxy subclass.
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Unknown classes throw here, and json is never handed to any proxy in that case.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of type clazz from an android.util.JsonReader through the proxy's
     * createUsingJsonStream. No update flag is passed, unlike createOrUpdateUsingJsonObject. An
     * IOException raised while reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm,
                                                          JsonReader reader) throws IOException {
        // The reader goes to a proxy only after clazz passes checkClass and matches a branch. An
        // unknown class throws before this method touches the reader.
        checkClass(clazz);

        if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of realmObject through the proxy's createDetachedCopy, passing the
     * caller's maxDepth and cache. The class always comes from getSuperclass, with no
     * RealmObjectProxy test, so realmObject is expected to be a proxy instance. For example, a
     * proxy of HealthDataRealmModel has HealthDataRealmModel as its superclass and takes that
     * branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Use the Superclass since `realmObject` can be a Proxy class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The literal 0 is passed as the current depth next to maxDepth. With maxDepth 3 the proxy
        // receives 0 and 3, marking realmObject as the starting level.
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxy.createDetachedCopy((com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.HealthDataRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxy.createDetachedCopy((com.sydevex.baseframework.common.database.realm.HealthDataRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.ImageReportRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxy.createDetachedCopy((com.sydevex.baseframework.common.database.realm.ImageReportRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxy.createDetachedCopy((com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PictureRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxy.createDetachedCopy((com.sydevex.baseframework.common.database.realm.PictureRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.PushIdRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_PushIdRealmModelRealmProxy.createDetachedCopy((com.sydevex.baseframework.common.database.realm.PushIdRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchDataRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_SearchDataRealmModelRealmProxy.createDetachedCopy((com.sydevex.baseframework.common.database.realm.SearchDataRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel.class)) {
            return clazz.cast(io.realm.com_sydevex_baseframework_common_database_realm_SearchRecordRealmModelRealmProxy.createDetachedCopy((com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass found above equals none of the eight model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true; no argument or state affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
