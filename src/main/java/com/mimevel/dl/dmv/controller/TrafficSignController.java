/*
 * Reads traffic-sign rows from one table through the inherited handle mDb and turns them into
 * TrafficSign objects. Every lookup opens a Cursor and passes it to populate, which reads the
 * first row only, or to multiPopulate, which reads every row. The lookup then closes the cursor,
 * so neither mapping method ever owns it. Stepping to the next or previous sign wraps around the
 * ends of the id range. All queries use the table name that the constructor reads from a string
 * resource, so that constructor must run first.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.TrafficSign;

import java.util.ArrayList;

public class TrafficSignController extends QuestionController {

    /**
     * The superclass constructor runs before anything here. The database name and version are then
     * copied into inherited fields, and the table name is read from the TRAFFIC_SIGN_TABLE string
     * resource.
     */
    public TrafficSignController(Context context, String dbName,int dbVersion) {
        super(context, dbName, dbVersion);
        mDbName = dbName;
        mTableName = context.getResources().getString(R.string.TRAFFIC_SIGN_TABLE);
        mDbVersion = dbVersion;
    }

    /**
     * Maps only the first row of the cursor. For a null or empty cursor it returns a new
     * TrafficSign with none of these fields assigned, never null, so callers cannot test for a
     * miss with null.
     */
    private TrafficSign populate(Cursor cursor) {
        TrafficSign trafficSign = new TrafficSign();

        if (cursor != null&&cursor.getCount() > 0) {
            // A freshly returned cursor sits before its first row, so it must be moved before any
            // column is read.
            cursor.moveToFirst();
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a named
            // column, so a schema change fails here rather than reading the wrong column.
            trafficSign.mId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            trafficSign.mName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            trafficSign.mImage = cursor.getString(cursor.getColumnIndexOrThrow("image"));
            // The explanation column, and field_image_notes below, are passed through
            // SecurityController.decrypt with the same constant string before being stored. The
            // other columns are copied exactly as read.
            trafficSign.mExplanation = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("explanation")),"C0GZXSk3dFbGoEr9");
            trafficSign.mCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("category"));
            trafficSign.mExcludeFromChallenge = cursor.getInt(cursor.getColumnIndexOrThrow("exclude_challenge"));
            trafficSign.mFieldImage = cursor.getString(cursor.getColumnIndexOrThrow("field_image"));
            trafficSign.mFieldImageNotes=SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("field_image_notes")),"C0GZXSk3dFbGoEr9");
        }

        return trafficSign;
    }

    /**
     * Reads every row in cursor order into a new list. A null or empty cursor gives an empty list,
     * not null. The column mapping repeats populate's, so a column change must be made in both
     * places.
     */
    private ArrayList<TrafficSign> multiPopulate(Cursor cursor) {
        ArrayList<TrafficSign> result = new ArrayList<>();

        if (cursor!=null&&cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Each pass reads the current row and ends with moveToNext, so pass i reads row i. For
            // 3 rows, passes 0, 1 and 2 read rows 0, 1 and 2.
            for(int i=0;i<cursor.getCount();i++) {
                TrafficSign trafficSign = new TrafficSign();
                trafficSign.mId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                trafficSign.mName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                trafficSign.mImage = cursor.getString(cursor.getColumnIndexOrThrow("image"));
                trafficSign.mExplanation = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("explanation")),"C0GZXSk3dFbGoEr9");
                trafficSign.mCategoryId = cursor.getInt(cursor.getColumnIndexOrThrow("category"));
                trafficSign.mExcludeFromChallenge = cursor.getInt(cursor.getColumnIndexOrThrow("exclude_challenge"));
                trafficSign.mFieldImage = cursor.getString(cursor.getColumnIndexOrThrow("field_image"));
                trafficSign.mFieldImageNotes = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("field_image_notes")),"C0GZXSk3dFbGoEr9");
                result.add(trafficSign);
                cursor.moveToNext();
            }
        }

        return result;
    }

    public TrafficSign find(int id) {
        // Matches on the id column with all columns selected. When no row has that id, populate
        // returns a blank TrafficSign.
        Cursor cursor = mDb.query(mTableName, null, "id=" + id, null, null, null, null);
        TrafficSign trafficSign = populate(cursor);
        cursor.close();
        return trafficSign;
    }

    public int getCount() {
        // count(*) always yields exactly one row. The moveToFirst guard leaves count at 0 if no
        // row comes back.
        Cursor cursor = mDb.rawQuery("SELECT count(*) FROM "+mTableName,null);
        int count = 0;
        if(cursor.moveToFirst())
            count= cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * With ids 3, 7 and 9, a current id of 7 gives 9. A current id of 9 has no larger id, so the
     * search wraps to 3, the smallest. Only an empty table yields a blank TrafficSign.
     */
    public TrafficSign getNextTrafficSign(int currentTrafficSignId) {
        // Used only to test whether any larger id exists.
        Cursor checkCursor = mDb.rawQuery("SELECT id FROM "+mTableName+" WHERE id>"+currentTrafficSignId,null);
        Cursor cursor;
        // Ordering by id ascending with a limit of 1 picks the smallest id above the current one.
        // The else branch uses the same ordering to pick the smallest id overall.
        if(checkCursor!=null&&checkCursor.getCount()>0)
            cursor = mDb.query(mTableName, null,"id>"+currentTrafficSignId, null, null, null, "id ASC", "1");
        else
            cursor = mDb.query(mTableName, null,null, null, null, null, "id ASC", "1");
        // Only the row count of the check cursor mattered, so it is closed as soon as the branch
        // is chosen.
        checkCursor.close();

        // This blank sign survives only if the chosen query finds nothing, which happens only when
        // the table is empty.
        TrafficSign trafficSign = new TrafficSign();

        if(cursor!=null&&cursor.getCount()>0)
            trafficSign = populate(cursor);

        cursor.close();

        return trafficSign;
    }

    /**
     * Mirrors getNextTrafficSign downward. With ids 3, 7 and 9, a current id of 7 gives 3, and a
     * current id of 3 wraps to 9, the largest.
     */
    public TrafficSign getPreviousTrafficSign(int currentTrafficSignId) {
        // Only the row count of this cursor is used. It decides between the nearest smaller id and
        // wrapping to the largest.
        Cursor checkCursor = mDb.rawQuery("SELECT id FROM "+mTableName+" WHERE id<"+currentTrafficSignId,null);
        Cursor cursor;
        if(checkCursor!=null&&checkCursor.getCount()>0)
            cursor = mDb.query(mTableName, null,"id<"+currentTrafficSignId, null, null, null, "id DESC", "1");
        else
            cursor = mDb.query(mTableName, null,null, null, null, null, "id DESC", "1");
        checkCursor.close();

        TrafficSign trafficSign = new TrafficSign();

        if(cursor!=null&&cursor.getCount()>0)
            trafficSign = populate(cursor);

        cursor.close();

        return trafficSign;
    }

    /**
     * ORDER BY RANDOM() with a limit returns up to limit distinct rows in random order. The list
     * is shorter if the table has fewer rows, and empty if the table is empty.
     */
    public ArrayList<TrafficSign> getRandomTrafficSign(int limit) {
        Cursor cursor = mDb.query(mTableName,null,null,null,null,null,"RANDOM()",String.valueOf(limit));

        ArrayList<TrafficSign> result = multiPopulate(cursor);

        cursor.close();
        return result;
    }

    /**
     * The cursor is closed after populate reads it.
     */
    public TrafficSign getRandomTrafficSign(){
        // A single random row is fetched. On an empty table, populate hands back a blank
        // TrafficSign.
        Cursor cursor= mDb.query(mTableName,null,null,null,null,null,"RANDOM()","1");
        TrafficSign trafficSign = populate(cursor);
        cursor.close();
        return trafficSign;
    }

    public ArrayList<TrafficSign> all() {
        // There is no ORDER BY, so rows come back in whatever order the database chooses.
        Cursor cursor = mDb.query(mTableName, null, null, null, null, null, null);
        ArrayList<TrafficSign> result = new ArrayList<>();
        if(cursor!=null&&cursor.getCount()>0)
            result=multiPopulate(cursor);

        cursor.close();

        return result;
    }

    public ArrayList<TrafficSign> getTrafficSignByCategory(int categoryId) {
        ArrayList<TrafficSign> result = new ArrayList<>();

        // A category id of 0 means every category. It delegates to all(), which opens and closes
        // its own cursor.
        if (categoryId == 0)
            result = all();
        else {
            Cursor cursor = mDb.query(mTableName, null, "category=" + categoryId, null, null, null, null);
            result = multiPopulate(cursor);

            cursor.close();
        }

        return result;
    }

    public ArrayList<TrafficSign> search(String keyword) {
        // The keyword is bound as a query argument and wrapped in %, so it matches anywhere in the
        // name: "stop" matches "Stop Sign". SQLite's LIKE ignores case for ASCII letters by
        // default. A % or _ inside the keyword acts as a wildcard. An empty keyword matches every
        // non-null name.
        Cursor cursor = mDb.query(mTableName, null, "name like ?", new String[]{"%"+keyword+"%"}, null, null, null);

        ArrayList<TrafficSign> result = multiPopulate(cursor);

        cursor.close();
        return result;
    }
}
