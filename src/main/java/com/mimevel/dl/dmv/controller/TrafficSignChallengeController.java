package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.ChoiceOption;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;

/**
 * Builds four-option picture questions: the sign's own image plus images of up to three other
 * eligible signs.
 */
public class TrafficSignChallengeController extends QuestionController{

	public TrafficSignChallengeController(Context context) {
		super(context);
		mTableName=context.getResources().getString(R.string.TRAFFIC_SIGN_TABLE);
	}
	
	public SingleChoiceQuestion populateQuestion(Cursor c){
		SingleChoiceQuestion q = new SingleChoiceQuestion();
		if(c!=null && c.getCount()>0){
			c.moveToFirst();
			
			q.mId=c.getInt(c.getColumnIndexOrThrow("id"));
			q.mTitle=c.getString(c.getColumnIndexOrThrow("name"));
			// The explanation is stored encrypted. Title and image columns are read as they are.
			q.mExplanation = SecurityController.decrypt(c.getString(c.getColumnIndexOrThrow("explanation")),"C0GZXSk3dFbGoEr9");
			q.mImageInExplanation=c.getString(c.getColumnIndexOrThrow("field_image"));
			// Gives 0 to 3 with equal chance and chooses which letter, A to D, holds the correct
			// image.
			int correctAnswerIndex=(int)(Math.random()*4);
			
			String correctAnswy="a";
			ChoiceOption correctOption=new ChoiceOption();
			correctOption.mBody="<img src=\"" +c.getString(c.getColumnIndexOrThrow("image")) + "\" />";
			switch(correctAnswerIndex){
			case 0:
				correctOption.mId=1;
				correctOption.mIndex="A";
				correctAnswy="a";
				break;
			case 1:
				correctOption.mId=2;
				correctOption.mIndex="B";
				correctAnswy="b";
				break;
			case 2:
				correctOption.mId=3;
				correctOption.mIndex="C";
				correctAnswy="c";
				break;
			case 3:
				correctOption.mId=4;
				correctOption.mIndex="D";
				correctAnswy="d";
				break;
			default:
				break;
				
			}
			q.mAnswers.add(correctAnswy);
			//see correct answer
			Log.d("dmvcore","correct answer is "+correctAnswy);
			
			// Distractors exclude the same id and the same name, so two rows sharing a sign name
			// never appear together. Excluded signs and excluded categories are skipped.
			String sqlRandomWrongAnswerQuestns = "SELECT * FROM "+ mTableName + " WHERE id != " +  q.mId + 
					" AND " + "name != ?" +
					" AND " + "exclude_challenge=0"+
					" AND " + "category IN (SELECT id FROM DMV_SIGN_CATEGORY WHERE exclude_challenge=0)" +
					" ORDER BY RANDOM() LIMIT 3" ;
	        // query from database
	        Cursor cRandonWrongQuestions=mDb.rawQuery(sqlRandomWrongAnswerQuestns, new String[] { String.valueOf(q.mTitle) });			
	        if(cRandonWrongQuestions!=null && cRandonWrongQuestions.getCount()>0){
	        	 //see how many wrong answer questions we got
	        	Log.d("dmvcore","wrong answers num :"+cRandonWrongQuestions.getCount());
	             
	             //put three wrong answers in, random place
	             cRandonWrongQuestions.moveToFirst();
	             // i is the list position. When the next slot belongs to the correct option, it is
	             // inserted first and the distractor shifts up one. For example, with the correct
	             // answer C: A and B are wrong, C is correct and D is wrong. These positions
	             // assume three distractor rows.
	             int i=0;
	             while(!cRandonWrongQuestions.isAfterLast()){//add three wrong answers
	            	 ChoiceOption option=new ChoiceOption();
	            	 option.mBody="<img src=\"" +cRandonWrongQuestions.getString(cRandonWrongQuestions.getColumnIndexOrThrow("image")) + "\" />";
	            	 if(correctOption.mId==i+1){
	            		 q.mOptions.add(i, correctOption);
	            		 //log
	            		 Log.d("dmvcore","correct option was added as :"+correctOption.mId);
	            		 
	            		 i=i+1;
	            		 option.mId=i+1;
	            	 }else{
	            		 option.mId=i+1;
	            	 }
	            	 
	     			 q.mOptions.add(i,option);
	     			//see wrong option
	    			Log.d("dmvcore","wrong option was added as :"+option.mId);
	     			
	            	
	            	i=i+1;
	            	cRandonWrongQuestions.moveToNext();
	             }
	             
	             //if the 'd' option is correct 
	             if(correctOption.mId==4){ 
	            	// add the correct option to the end of options list
	            	 q.mOptions.add(i,correctOption);
	            	 Log.d("dmvcore","correct option was added as :"+correctOption.mId);
	             }
	        }
	        cRandonWrongQuestions.close();
		}
		return q;
	}
	
	/**
	 * get a random question from database
	 * @return question object, or null if none found
	 */
	public SingleChoiceQuestion getRandomQuestion(){
        // Picks one random challenge-eligible sign and returns null when none exists.
        String sql = "SELECT * FROM "+ mTableName +
        			" WHERE exclude_challenge=0"+
        			" AND " + "category IN (SELECT id FROM DMV_SIGN_CATEGORY WHERE exclude_challenge=0)" +
                  " ORDER BY RANDOM() LIMIT 1" ;
       // query from database
       Cursor c = mDb.rawQuery(sql, null);
       if(c.getCount()==0){
    	   c.close();
    	   return null;
       }
		SingleChoiceQuestion q=this.populateQuestion(c);
		c.close();
        return q;        
 	}
	
	/**
	 * get a question by its id from database
	 * @param questionId the id of the question
	 * @return question object, or null if none found
	 */
	public SingleChoiceQuestion getQuestionById(int questionId){
        // Filters only on the category's exclusion, not on the row's own exclude_challenge.
        String sql = "SELECT * FROM "+ mTableName +
        			" WHERE id="+ questionId +
        			" AND category IN (SELECT id FROM DMV_SIGN_CATEGORY WHERE exclude_challenge=0)" ;
       // query from database
       Cursor c = mDb.rawQuery(sql, null);
       if(c.getCount()==0){
    	   c.close();
    	   return null;
       }
		SingleChoiceQuestion q=this.populateQuestion(c);
		c.close();
        return q;        
 	}
	
	/**
	 * get the next question from database, wrapping around to the first one
	 * @param questionId the id of the current question
	 * @return question object
	 */
	public SingleChoiceQuestion getNextQuestion(int questionId){
		// Navigation ignores both exclusion flags. The count only decides whether a higher id
		// exists.
		String sql="SELECT id FROM "+ mTableName +" WHERE id>" + questionId;
		Cursor c = mDb.rawQuery(sql, null);
		
		if (c!=null && c.getCount()>0){
			//go to next question
			c.close();
			sql="id>"+questionId;
			c=mDb.query(mTableName, null, sql, null, null, null, "id ASC","1");}
		else{
			c.close();
			// With no higher id, wraps to the lowest id.
			c=mDb.query(mTableName, null, null, null, null, null, "id ASC","1");
		}
		// Stays null only when the table is empty.
		SingleChoiceQuestion q=null;
		if (c!=null && c.getCount()>0){
			q=this.populateQuestion(c);
		}
 		c.close();
 		return q;
 	}
	
	/**
	 * get the previous question from database, wrapping around to the last one
	 * @param questionId the id of the current question
	 * @return question object
	 */
	public SingleChoiceQuestion getPreviousQuestion(int questionId){
		String sql="SELECT id FROM "+ mTableName +" WHERE id<" + questionId;
		Cursor c = mDb.rawQuery(sql, null);
		
		if (c!=null && c.getCount()>0){
			//go to previous question
			c.close();
			sql="id<"+questionId;
			c=mDb.query(mTableName, null, sql, null, null, null, "id DESC","1");}
		else{
			c.close();
			// With no lower id, wraps to the highest id.
			c=mDb.query(mTableName, null, null, null, null, null, "id DESC","1");
		}
		SingleChoiceQuestion q=null;
		if (c!=null && c.getCount()>0){
			q=this.populateQuestion(c);
		}
		c.close();
 		return q;
 	}

}
