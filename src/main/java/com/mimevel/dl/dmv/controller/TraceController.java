/*
 * Keeps a per-question practice history in the trace table, with one row per question and source
 * table holding correct and wrong counts and first, last and last-wrong timestamps. Readers turn
 * cursor rows into Trace objects and fetch each question's decrypted text from its source table as
 * a preview. The counting methods run aggregate queries. The update methods read the current row
 * with find, then write incremented counts and the practice time. Updates only change existing
 * rows, so a question's trace row must already exist before its answers can be recorded.
 */
package com.mimevel.dl.dmv.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.Trace;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TraceController extends QuestionController {
	
	/**
	 * TestController uses this constructor to record graded answers; the trace table name comes
	 * from the TRACE_TABLE resource.
	 */
	public TraceController(Context context, String dbName, int dbVersion) {
		super(context, dbName,dbVersion);
		mContext=context;
		this.mDbName=dbName;
        this.mTableName=mContext.getResources().getString(R.string.TRACE_TABLE);
        this.mDbVersion=dbVersion;
	}

	/**
	 * Sets nothing beyond what QuestionController(Context) does.
	 */
	public TraceController(Context context) {
		super(context);
	}

	/**
	 * Reads only the first row; an empty cursor returns a freshly constructed Trace with no fields
	 * assigned here.
	 */
	private Trace populate(Cursor c){
		Trace trace=new Trace();
		if(c!=null && c.getCount()>0){
			c.moveToFirst();
			trace.mId=c.getInt(c.getColumnIndexOrThrow("id"));
			trace.mQuestionId=c.getInt(c.getColumnIndexOrThrow("question_id"));
			trace.mSourceTable=c.getString(c.getColumnIndexOrThrow("source_table"));
			trace.mWrongTimes=c.getInt(c.getColumnIndexOrThrow("wrong_times"));
			trace.mCorrectTimes=c.getInt(c.getColumnIndexOrThrow("correct_times"));
			trace.mFirstPracticeAt=c.getString(c.getColumnIndexOrThrow("first_practice_at"));
			trace.mLastPracticeAt=c.getString(c.getColumnIndexOrThrow("last_practice_at"));
			trace.mLastWrongAt = c.getString(c.getColumnIndexOrThrow("last_wrong_at"));
			// Each populated trace costs one more query on its source table to fetch the question
			// text.
			trace.mTitleThumb=this.getQuestionTitle(trace.mQuestionId, trace.mSourceTable);
		}
		return trace;
	}
	
	private String getQuestionTitle(int questionId, String tableName){
		// The question id is concatenated into the where clause. The stored text is passed through
		// SecurityController.decrypt before it is returned, and an id with no matching row leaves
		// the title empty before that call.
		String sql = "id=" + questionId;
		Cursor c = mDb.query(tableName, new String[] {"question"}, sql, null,null, null, null);
		String title="";
		if (c.moveToFirst()){
			title=c.getString(0);
		}
		c.close();
		return SecurityController.decrypt(title,"C0GZXSk3dFbGoEr9");
	}
	
	private ArrayList<Trace> multiPopulate(Cursor c){
		ArrayList<Trace> traces=new ArrayList<Trace>();
		if(c!=null && c.getCount()>0){
    		c.moveToFirst();
    		// Walks every row in cursor order, so the results keep the ordering the caller's query
    		// set, such as id ascending.
    		for (int i=0; i<c.getCount();i++){
    			Trace trace=new Trace();
    			trace.mId=c.getInt(c.getColumnIndexOrThrow("id"));
    			trace.mQuestionId=c.getInt(c.getColumnIndexOrThrow("question_id"));
    			trace.mSourceTable=c.getString(c.getColumnIndexOrThrow("source_table"));
    			trace.mWrongTimes=c.getInt(c.getColumnIndexOrThrow("wrong_times"));
    			trace.mCorrectTimes=c.getInt(c.getColumnIndexOrThrow("correct_times"));
    			trace.mFirstPracticeAt=c.getString(c.getColumnIndexOrThrow("first_practice_at"));
    			trace.mLastPracticeAt=c.getString(c.getColumnIndexOrThrow("last_practice_at"));
    			trace.mLastWrongAt=c.getString(c.getColumnIndexOrThrow("last_wrong_at"));
    			trace.mTitleThumb=this.getQuestionTitle(trace.mQuestionId,trace.mSourceTable);
    			traces.add(trace);
    			c.moveToNext();
    		}
		}
		return traces;
	}
	
	public Trace find(int id){
		// Looks up a row by the trace's own id, not by question id.
		String sql = "id=" + id;
		Cursor c = mDb.query(mTableName, null, sql, null, null, null, null);
		Trace trace=this.populate(c);
		c.close();
		return trace;
 	}
	
	public Trace find(String TableName, int id){
		// The source table name is bound as an argument while the question id is concatenated;
		// together they identify one question's trace.
		String sql = "source_table=? and question_id=" + id;
		Cursor c = mDb.query(this.mTableName, null, sql, new String[] { String.valueOf(TableName) }, null, null, null);
		Trace trace=this.populate(c);
		c.close();
		return trace;
 	}
	
	public int getAnsweredWrongQuestionCount() {
		int total=0;	
		// Counts questions answered wrong at least once, including those later answered correctly.
		Cursor c = mDb.rawQuery("SELECT count(*) FROM " + mTableName+" where wrong_times>0", null);
		if(c.moveToFirst() ){		
			total=c.getInt(0);
		}
		c.close();
		return total;
	}
	
	public int getUnansweredQuestionCount() {
		int total=0;		
	
		// A row with both counts at zero is a question that has a trace but has never been graded,
		// for example after resetTraces.
		Cursor c = mDb.rawQuery("SELECT count(*) FROM " + mTableName+" where correct_times=0 and wrong_times=0", null);
		if(c.moveToFirst() ){		
			total=c.getInt(0);
		}
		c.close();
		return total;
	}
	public int getUnansweredQuestionCount(String tableName) {
		int total=0;			
		Cursor c = mDb.rawQuery("SELECT count(*) FROM " + mTableName+" where correct_times=0 and wrong_times=0 and source_table=?", new String[] { String.valueOf(tableName) });
		if(c.moveToFirst() ){		
			total=c.getInt(0);
		}
		c.close();
		return total;
	}
	
	public int getTotalTraceCount() {
		int total=0;

		Cursor c = mDb.rawQuery("SELECT count(*) FROM " + mTableName, null);
		if(c.moveToFirst() ){
			total=c.getInt(0);
		}
		c.close();
		return total;
	}
	
	public int getTotalPracticeTimes() {
		int total=0;	
		// Two separate sum queries, one per column, added in Java: 12 correct plus 5 wrong gives
		// 17.
		Cursor correct_times = mDb.rawQuery("SELECT sum(correct_times) FROM " + mTableName,null );
		Cursor wrong_times = mDb.rawQuery("SELECT sum(wrong_times) FROM " + mTableName,null );
		if(correct_times.moveToFirst() ){
			total=correct_times.getInt(0);
		}
		if(wrong_times.moveToFirst() ) {
			total=total+wrong_times.getInt(0);
		}		
		correct_times.close();
		wrong_times.close();
		return total;
	}
	public int getTotalWrongTimes() {
		int wrong_times=0;
		Cursor c = mDb.rawQuery("SELECT sum(wrong_times) FROM " + mTableName,null );
		if(c.moveToFirst() ) {
			wrong_times=wrong_times+c.getInt(0);
		}	
		c.close();	
		return wrong_times;
	}
	public int getTotalCorrectTimes() {
		int total=0;		
	
		Cursor c = mDb.rawQuery("SELECT sum(correct_times) FROM " + mTableName,null );
		if(c.moveToFirst() ){
			total=c.getInt(0);
		}
		c.close();
		return total;
	}
	
	public ArrayList<Trace> getAllAnsweredWrong() {
		String sql = "wrong_times>0";
		Cursor c = mDb.query(mTableName, null, sql, null, null,null, "id ASC");
		ArrayList<Trace> traces=this.multiPopulate(c);
		c.close();
		return traces;
	}
	
	public ArrayList<Trace> getAllAnsweredWrong(String tableName) {
		String sql = "wrong_times>0 and source_table=?";
		Cursor c = mDb.query(mTableName, null, sql, new String[] { String.valueOf(tableName) }, null,null, "id ASC");
		ArrayList<Trace> traces=this.multiPopulate(c);
		c.close();
		return traces;
	}
	
	public ArrayList<Trace> getAllUnanswered() {
		String sql = "wrong_times=0 and correct_times=0";
		Cursor c = mDb.query(mTableName, null, sql, null, null,null, "id ASC");
		ArrayList<Trace> traces=this.multiPopulate(c);
		c.close();
		return traces;
	}
	
	public ArrayList<Trace> getAllUnanswered(String tableName) {
		String sql = "wrong_times=0 and correct_times=0 and source_table=?";
		Cursor c = mDb.query(mTableName, null, sql, new String[] { String.valueOf(tableName) }, null,null, "id ASC");
		ArrayList<Trace> traces=this.multiPopulate(c);
		c.close();
		return traces;
	}
	
	public int getCorrectRate(int topicId) {
		int correctRate=0,wrongTimes=0,correctTimes=0;		
		
		// Joins traces to the knowledge table on question id and counts a question for a topic
		// when either its topic or its topic2 column matches; the join does not look at
		// source_table.
		String sql="SELECT sum(a.correct_times), sum(a.wrong_times) from " + mTableName + " a, " + 
			mContext.getResources().getString(R.string.KNOWLEDGE_TABLE) + " b " +
				" WHERE a.question_id=b.id" +
				" And (b.topic=" + topicId +" OR b.topic2=" + topicId +  ")";
		Cursor c = mDb.rawQuery(sql, null);
		if(c.moveToFirst() ){
			correctTimes=c.getInt(0);
			wrongTimes=c.getInt(1);
		}
		c.close();
		// With no attempts the rate is 0, which avoids dividing by zero.
		if(correctTimes==0 && wrongTimes==0){
			correctRate=0;
		}else{
			Log.d("dmvcore",String.valueOf(correctTimes));
			Log.d("dmvcore",String.valueOf(wrongTimes));
			// Rounded percentage: 7 correct and 3 wrong give round(700/10) = 70, and 2 correct and
			// 1 wrong give 66.67, returned as 67.
			correctRate=Math.round(correctTimes*100f/(correctTimes+wrongTimes));
		}
		return correctRate;
	}
	
	/** reset wrong times
	 *  
	 * @param id the id of the trace to reset
	 * @return the number of rows updated
	 */
	public int resetWrongTrace(int id){
		// Only the wrong count and the last-wrong time are cleared, while correct_times and the
		// practice timestamps stay; a question never answered correctly then counts as unanswered
		// again.
		ContentValues args = new ContentValues();
 
      	args.put("wrong_times",0);
  	    args.put("last_wrong_at", "");
      	
  	      
      	return mDb.update(mTableName, args, "id=?",
     			new String[] { String.valueOf(id) });
 	}
	
	/** reset all traces, set wrong_times, correct_times = 0, dates = ""
	 *  
	 * @return the number of rows updated
	 */
	public int resetTraces(){
		ContentValues args = new ContentValues();
 
      	args.put("wrong_times",0);
      	args.put("correct_times", 0);
  	    args.put("last_wrong_at", "");
      	args.put("last_practice_at", "");
      	args.put("first_practice_at", "");
      	
      	// A null where clause updates every row in the table; the rows are kept and only their
      	// counts and dates are cleared.
      	return mDb.update(mTableName, args, null, null);
 	}
	
	public int updateCorrectAnswerTrace(String tableName, int questionId){
		Date d = new Date();
		// This pattern gives text that sorts chronologically when compared as strings.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");		
		String dateTimeOfPractice=dateFormat.format(d);	
		
		//get the trace for update
 		Trace trace=this.find(tableName,questionId);
 		
 		//update DB
 		ContentValues args = new ContentValues();
 
      	// The new count is the value read by find plus one, written back in a separate update
      	// rather than as a single SQL increment.
      	args.put("correct_times",trace.mCorrectTimes+1);
      	args.put("last_practice_at",dateTimeOfPractice);
      	// first_practice_at is written only while it is still empty, so it keeps the time the
      	// question was first graded.
      	if(trace.mFirstPracticeAt.length()==0 ){ 		
      		args.put("first_practice_at",dateTimeOfPractice);
      	}
      	
      	// Matches on source table and question id, the same key find used; returns the number of
      	// rows changed, which is 0 if no trace exists.
      	return mDb.update(mTableName, args, "source_table=? and question_id=?",
      			new String[] { tableName, String.valueOf(questionId)});
 		
 	}

	public int updateWrongAnswerTrace(String tableName, int questionId){
		Date d = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");		
		String dateTimeOfPractice=dateFormat.format(d);		
		
		Log.d("dmvcore--->", "date for updateWrongAnswerTrace"+dateTimeOfPractice);
		
		//get the trace for update
 		Trace trace=this.find(tableName, questionId);
 		
 		//update DB
 		ContentValues args = new ContentValues();
 
      	// Same read-then-write increment as the correct case, and this one also stamps
      	// last_wrong_at.
      	args.put("wrong_times",trace.mWrongTimes+1);
      	args.put("last_practice_at",dateTimeOfPractice);
      	args.put("last_wrong_at", dateTimeOfPractice);
      	if(trace.mFirstPracticeAt.length()==0 ){ 		
      		args.put("first_practice_at",dateTimeOfPractice);
      	}
      	
      	
      	// Unlike the correct case, this targets the row by the trace id that find returned.
      	return mDb.update(mTableName, args, "id=?",
     			new String[] { String.valueOf(trace.mId) });
 	}
}
