/*
 * Builds one practice test by drawing random questions from a traffic-sign table and a knowledge
 * table into mTest, then grades it. The constructor picks the test type from the requested counts
 * and fills the list at once. saveUserAnswer records answers by position, and allAnswered and
 * getUnAnswered inspect them. getScore grades every item, updates per-question history through
 * TraceController and stores the percentage as a new row in the table named by mTableName. Sign
 * items come first in mTest, then knowledge items, and mSignSize plus mKnowledgeSize bound every
 * loop.
 */
package com.mimevel.dl.dmv.controller;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;
import com.mimevel.dl.dmv.model.TestItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TestController extends QuestionController {

	/**
	 * Requested counts, which fillTestItems lowers to the number of questions actually drawn, so
	 * their sum matches the length of mTest.
	 */
	public int mKnowledgeSize = 0;
	public int mSignSize = 0;
	/**
	 * Number of correct items from the last getScore call.
	 */
	public int mScore; 
	
	//test type:
	// 1 =Traffic Sign only
	// 2= knowledge only
	// 3= Traffic sign and knowledge
	public int mTestType=0;
	/**
	 * Sign questions occupy indices 0 to mSignSize-1, and knowledge questions follow them.
	 */
	public ArrayList<TestItem> mTest;
	
	public TestController(int mSignSize, int mKnowledgeSize, Context context) {
		super(context);
		mTableName= context.getResources().getString(R.string.TEST_SCORE_TABLE);
		
		this.mSignSize = mSignSize;
		this.mKnowledgeSize = mKnowledgeSize;	
		
		// The type comes from the requested counts, before fillTestItems may lower them; if both
		// counts are zero it stays 0 and the list is empty.
		if (this.mSignSize>0 && this.mKnowledgeSize==0){
			mTestType=1;
		}else if (this.mSignSize==0 && this.mKnowledgeSize>0){
			mTestType=2;
		}else if (this.mSignSize>0 && this.mKnowledgeSize>0){
			mTestType=3;
		}

		mTest = new ArrayList<TestItem>(this.mSignSize + this.mKnowledgeSize);
		
		fillTestItems();
	}
	
	public void fillTestItems(){
		if (this.mSignSize>0){
			String TablenameTrafficSignChoiceQuestion=mContext.getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE);
			// Each table is read through its own SingleChoiceQuestionController, opened on this
			// controller's database name and version.
			ArrayList<SingleChoiceQuestion> trafficSignQuestions=new SingleChoiceQuestionController(mContext, this.mDbName, TablenameTrafficSignChoiceQuestion,this.mDbVersion).getRandomQuestion(this.mSignSize);
			// a table with fewer questions than asked for gives a shorter test
			this.mSignSize = trafficSignQuestions.size();
			for (int index = 0; index < this.mSignSize; index++) {
				TestItem item = new TestItem();
				item.mQuestion=trafficSignQuestions.get(index)	;
				// getScore sends any item not tagged 10 to the traffic-sign table when it updates
				// traces.
				item.mQuestionType2=11;//these questions are from traffic sign only
				this.mTest.add(item);
			}
		}
		
		if (this.mKnowledgeSize>0){
			//get random knowledge questions
			String TablenameKnowledgeChoiceQuestion=mContext.getResources().getString(R.string.KNOWLEDGE_TABLE);
			ArrayList<SingleChoiceQuestion> knowledgeQuestions=new SingleChoiceQuestionController(mContext, this.mDbName, TablenameKnowledgeChoiceQuestion,this.mDbVersion).getRandomQuestion(this.mKnowledgeSize);
			this.mKnowledgeSize = knowledgeQuestions.size();
			for (int index = 0; index < this.mKnowledgeSize; index++) {
				TestItem item = new TestItem();
				item.mQuestion=knowledgeQuestions.get(index)	;
				item.mQuestionType2=10;//these questions are knowledge questions
				this.mTest.add(item);
			}
		}
		
	}
	
	/**
	 * index is a position in mTest, so it must be below mSignSize + mKnowledgeSize; an earlier
	 * answer at that position is overwritten.
	 */
	public void saveUserAnswer(String answers, int index){
		this.mTest.get(index).mUserAnswer=answers;
	}
	
	public boolean allAnswered(){
		for (int i=0; i< this.mSignSize + this.mKnowledgeSize; i++){
			// Written as "".equals so that a null answer counts as answered rather than throwing.
			if ("".equals(mTest.get(i).mUserAnswer)){
				return false;
			}
		}
		return true;
	}
	
	public int getScore(){
		mScore=0;
		String tableName="";
		TraceController traceController=new TraceController(mContext,mDbName,mDbVersion);
		for (int i=0; i<this.mSignSize + this.mKnowledgeSize; i++){
			TestItem item=this.mTest.get(i);
			if (((SingleChoiceQuestion)item.mQuestion).verifyAnswer(item.mUserAnswer)){
				item.mCorrect = true;
				mScore++;
				// Blank answers are still graded but leave the trace table untouched, so a skipped
				// question does not count as a practice attempt.
				if (!"".equals(item.mUserAnswer)){
					if (item.mQuestionType2 ==10){
						tableName=mContext.getResources().getString(R.string.KNOWLEDGE_TABLE);							
						traceController.updateCorrectAnswerTrace(tableName, item.mQuestion.mId);					
					}else{
						tableName=mContext.getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE);	
						traceController.updateCorrectAnswerTrace(tableName, item.mQuestion.mId);
					}
				}
			}else{
				item.mCorrect = false;
				if (!"".equals(item.mUserAnswer)){
					if (item.mQuestionType2 ==10){
						tableName=mContext.getResources().getString(R.string.KNOWLEDGE_TABLE);							
						traceController.updateWrongAnswerTrace(tableName, item.mQuestion.mId);							
					}else{
						tableName=mContext.getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE);	
						traceController.updateWrongAnswerTrace(tableName, item.mQuestion.mId);	
					}
				}
			}
		}
		
		// The percentage is rounded to the nearest whole number: 17 correct of 20 gives 85, and 2
		// of 3 gives 66.67, stored as 67. With an empty test 0f/0 is NaN, which Math.round turns
		// into 0.
		int percent=Math.round(mScore*100f/mTest.size());
		// The stored value is the percentage, while the method returns the raw count; a failed
		// insert is only logged.
		long result=saveScore(percent, mTestType);
		if (result>0) {
			Log.d("dmvcore","save score succeed , score is " + percent + " test type is " + mTestType);
		}else{
			Log.d("dmvcore","save score to db failed");
		}
		return mScore;
	}
	
	private long saveScore(int percent, int testType) {
		Date d = new Date();	
		// Month, day and two-digit year, a different layout from the one TraceController writes.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yy HH:mm:ss");
		String testDate=dateFormat.format(d);
		
		ContentValues values = new ContentValues();
		values.put("score", percent);
		values.put("type", testType);
		values.put("test_time", testDate);
		// Insert a new row into the database
		// Return the row id of the new row, or -1 on failure
		return mDb.insert(mTableName, null, values);
	}

	public int getUnAnswered(){
		int unAnswered=0;
		for (int i=0; i< this.mSignSize + this.mKnowledgeSize; i++){
			// Unlike allAnswered, this calls equals on the answer itself, so a null answer throws
			// NullPointerException here.
			if (mTest.get(i).mUserAnswer.equals("")){
				unAnswered++;
			}
		}
		return unAnswered;
	}
}
