/*
 * Checks how a memo string becomes display text, and how a new note replaces one field of a stored
 * reading. A memo is note ids joined by commas, optionally followed by '#' and free text. The ids
 * resolve against the notes held in CacheUtils, so the cache write must come before the lookups
 * that expect names.
 */
package com.sydevex.healthsign;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.healthsign.HealthNotesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthNotesTest {

    @Test
    public void memoIdsBecomeTheCachedNotesNames() {
        HealthNotesLogic logic = HealthNotesLogic.getInstance();
        // Nothing is cached yet, so neither id resolves and no text follows; the result is empty.
        assertEquals("", logic.getDispayMemo("GLU", "1,4"));

        // GLU and BP both have an id "1", so a lookup must match on the type as well as the id.
        CacheUtils.getInstance().write(new Gson().fromJson("{\"data\":[{\"notesType\":\"GLU\",\"notesId\":\"1\",\"notesName\":\"饭后\"},"
                + "{\"notesType\":\"GLU\",\"notesId\":\"4\",\"notesName\":\"运动后\"},{\"notesType\":\"BP\",\"notesId\":\"1\",\"notesName\":\"晨起\"}]}",
                HealthNotesModel.HealthNotesRspModel.class));
        assertEquals("饭后、运动后", logic.getDispayMemo("GLU", "1,4"));
        assertEquals("饭后、运动后；铁观音", logic.getDispayMemo("GLU", "1,4#铁观音"));
        // GLU has no cached note with id 9, so that id is dropped and only 饭后 is joined to the
        // text by '；'.
        assertEquals("饭后；铁观音", logic.getDispayMemo("GLU", "1,9#铁观音"));
        assertEquals("铁观音", logic.getDispayMemo("GLU", "#铁观音"));
        assertEquals("晨起", logic.getDispayMemoNew("BP", "1,4"));
        // getDispayMemoNew gives only the first id's name here: the second name and the text after
        // '#' are left out.
        assertEquals("饭后", logic.getDispayMemoNew("GLU", "1,4#铁观音"));
    }

    @Test
    public void aStoredValueHasTheFieldOfItsSignReplaced() {
        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setValue("5.2|1|mmol/L|old");
        HealthNotesSaveLogic logic = HealthNotesSaveLogic.getInstance();
        assertEquals("5.2|1|mmol/L|new", logic.getUpdatedValue("GLU", model, "new"));
        model.setValue("a&b|c");
        // For AU, '&' splits fields like '|', and the second field is replaced. The model is not
        // changed by these calls: the HR case still reads a&b|c and gives x|b|c, where a changed
        // value would give x|x|c.
        assertEquals("a|x|c", logic.getUpdatedValue("AU", model, "x"));
        assertEquals("x|b|c", logic.getUpdatedValue("HR", model, "x"));
        // BP puts its note in a fourth field, which is appended when the value has only three.
        assertEquals("a|b|c|x", logic.getUpdatedValue("BP", model, "x"));
        assertEquals("x", logic.getUpdatedValue("SP", model, "x"));
    }
}
