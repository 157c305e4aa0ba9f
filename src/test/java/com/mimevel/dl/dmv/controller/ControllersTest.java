/*
 * Exercises the data controllers directly against the database shipped in assets, checking the
 * exact rows and counts that file holds. setUp reads the database name, version and table names
 * from resources, and the FreshDatabase rule closes any cached handle first, so every test begins
 * from the unmodified file and writes in one test do not reach another. Several checks chain
 * controllers: answers recorded by the trace or test controller are read back through
 * TraceController and ScoreController.
 */
package com.mimevel.dl.dmv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mimevel.dl.dmv.FreshDatabase;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.ChoiceOption;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;
import com.mimevel.dl.dmv.model.TestScore;
import com.mimevel.dl.dmv.model.Topic;
import com.mimevel.dl.dmv.model.Trace;
import com.mimevel.dl.dmv.model.TrafficSign;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** The controllers on the shipped database, built as the screens build them. */
@RunWith(RobolectricTestRunner.class)
public class ControllersTest {
    /**
     * Runs before setUp, so the controllers built in each test open a fresh copy of the shipped
     * file.
     */
    @Rule public FreshDatabase freshDatabase = new FreshDatabase();

    private Context ctx;
    private String db, knowledge, signQ;
    private int version;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        db = ctx.getString(R.string.DATABASE_NAME);
        version = ctx.getResources().getInteger(R.integer.DATABASE_VERSION);
        knowledge = ctx.getString(R.string.KNOWLEDGE_TABLE);
        signQ = ctx.getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE);
    }

    @Test
    public void knowledgeQuestionIsDecryptedAndVerifiesItsAnswer() {
        // The assertions compare decrypted text; the answer letter c is the third option, whose
        // body is checked at index 2.
        SingleChoiceQuestion q = new KnowledgeQuestionController(ctx, db, knowledge, version).getQuestionById(1);
        assertTrue(q.mTitle.startsWith("Unless a sign shows a different limit"));
        assertEquals(4, q.mOptions.size());
        assertEquals("55 mph", q.mOptions.get(2).mBody);
        assertEquals("c", q.mAnswers.get(0));
        assertTrue(q.mExplanation.startsWith("The general limit in New York State is 55 mph"));
        assertTrue(q.verifyAnswer("c"));
        assertFalse(q.verifyAnswer("a"));
        assertFalse(q.verifyAnswer(""));
        // text encrypted here decrypts back, in the form the stored columns use
        String key = "C0GZXSk3dFbGoEr9";
        // Round trip only: encrypting with a key and decrypting with the same key returns the
        // input.
        assertEquals("Yield to the right", SecurityController.decrypt(SecurityController.encrypt("Yield to the right", key), key));
        // a sign question whose options are pictures: image name split off, empty body
        SingleChoiceQuestion s = new TrafficSignQuestionController(ctx, db, signQ, version).getQuestionById(108);
        // Question 108 stores image tags as option text; setContent moves the file name to mImage
        // and leaves an empty body.
        ChoiceOption c = s.mOptions.get(2);
        assertEquals("sign_school_crossing.png", c.mImage);
        assertEquals("", c.mBody);
    }

    @Test
    public void nextAndPreviousWrapAtTheEnds() {
        KnowledgeQuestionController kc = new KnowledgeQuestionController(ctx, db, knowledge, version);
        // With topic 0 the ring is all 29 knowledge questions: 1 goes to 2, 29 wraps to 1, and
        // previous of 1 wraps to 29.
        assertEquals(2, kc.getNextQuestion(1, 0, 0).mId);
        assertEquals(1, kc.getNextQuestion(29, 0, 0).mId);
        assertEquals(29, kc.getPreviousQuestion(1, 0, 0).mId);
        // topic 3 holds 13-16 and 28
        assertEquals(28, kc.getNextQuestion(16, 0, 3).mId);
        // Within topic 3, next of 16 skips to 28, next of 28 wraps to 13 and previous of 13 wraps
        // to 28.
        assertEquals(13, kc.getNextQuestion(28, 0, 3).mId);
        assertEquals(28, kc.getPreviousQuestion(13, 0, 3).mId);
        TrafficSignQuestionController sc = new TrafficSignQuestionController(ctx, db, signQ, version);
        // Sign questions run 101 to 110 and wrap the same way.
        assertEquals(101, sc.getNextQuestion(110).mId);
        assertEquals(110, sc.getPreviousQuestion(101).mId);
    }

    @Test
    public void answersChangeTracesAndTheListsFollow() {
        TraceController tc = new TraceController(ctx, db, version);
        // 39 is 29 knowledge plus 10 sign questions, all untried in the fresh file.
        assertEquals(39, tc.getUnansweredQuestionCount());
        tc.updateCorrectAnswerTrace(knowledge, 1);
        tc.updateWrongAnswerTrace(knowledge, 2);
        tc.updateWrongAnswerTrace(signQ, 101);
        Trace right = tc.find(knowledge, 1);
        assertEquals(1, right.mCorrectTimes);
        assertFalse(right.mFirstPracticeAt.isEmpty());
        // The first-practice time is kept from the first answer; a second wrong answer only raises
        // the count to 2.
        String first = tc.find(knowledge, 2).mFirstPracticeAt;
        tc.updateWrongAnswerTrace(knowledge, 2);
        assertEquals(2, tc.find(knowledge, 2).mWrongTimes);
        assertEquals(first, tc.find(knowledge, 2).mFirstPracticeAt);

        // Only question 2 is listed: question 1 was answered right and 101 lives in the sign
        // table.
        ArrayList<Trace> wrong = tc.getAllAnsweredWrong(knowledge);
        assertEquals(1, wrong.size());
        assertEquals(2, wrong.get(0).mQuestionId);
        assertTrue(wrong.get(0).mTitleThumb.startsWith("Unless signs show otherwise"));
        // This count spans both tables: knowledge question 2 and sign question 101.
        assertEquals(2, tc.getAnsweredWrongQuestionCount());
        // 29 minus the two tried knowledge questions; all that remain have ids above 2.
        assertEquals(27, tc.getAllUnanswered(knowledge).size());
        for (Trace t : tc.getAllUnanswered(knowledge)) {
            assertTrue(t.mQuestionId > 2);
        }
        assertEquals(9, tc.getUnansweredQuestionCount(signQ));
        // 39 minus the three questions tried: 1, 2 and 101.
        assertEquals(36, tc.getUnansweredQuestionCount());
    }

    @Test
    public void mockTestScoresItsAnswersAndStoresOneScoreRow() {
        // 4 sign and 16 knowledge questions make 20 items with the sign ones first, so index 3 is
        // the last sign item and index 4 the first knowledge item.
        TestController t = new TestController(4, 16, ctx);
        assertEquals(20, t.mTest.size());
        assertEquals(11, t.mTest.get(3).mQuestionType2);
        assertEquals(10, t.mTest.get(4).mQuestionType2);
        // 14 right, 4 wrong, 2 left open
        for (int i = 0; i < 18; i++) {
            String right = ((SingleChoiceQuestion) t.mTest.get(i).mQuestion).mAnswers.get(0);
            // The wrong pick is b when the right letter is a and a otherwise, so it never matches.
            t.saveUserAnswer(i < 14 ? right : ("a".equals(right) ? "b" : "a"), i);
        }
        assertFalse(t.allAnswered());
        assertEquals(2, t.getUnAnswered());
        // getScore counts right answers, 14; the stored row holds the percent, 14 of 20 = 70.
        assertEquals(14, t.getScore());
        assertTrue(t.mTest.get(0).mCorrect);
        assertFalse(t.mTest.get(15).mCorrect);

        // After scoring, exactly one row exists, of type 3 (mock test), and none of either quiz
        // type.
        ScoreController sc = new ScoreController(ctx);
        ArrayList<TestScore> scores = sc.getMockTestScores();
        assertEquals(1, scores.size());
        assertEquals(70, scores.get(0).mScore);
        assertEquals(3, scores.get(0).mType);
        assertTrue(sc.getSignQuizScores().isEmpty());
        assertTrue(sc.getKnowledgeQuizScores().isEmpty());
        // answered items are traced in their own table, open ones are not
        TraceController tc = new TraceController(ctx, db, version);
        // Item 0 is a sign question, so its trace is in the sign table; item 15 is a knowledge
        // item answered wrong; item 19 was left open and has no attempts.
        assertEquals(1, tc.find(signQ, t.mTest.get(0).mQuestion.mId).mCorrectTimes);
        assertEquals(1, tc.find(knowledge, t.mTest.get(15).mQuestion.mId).mWrongTimes);
        Trace open = tc.find(knowledge, t.mTest.get(19).mQuestion.mId);
        assertEquals(0, open.mCorrectTimes + open.mWrongTimes);
        // asking for more than the 10 sign questions gives a test of the 10
        TestController longer = new TestController(11, 0, ctx);
        // Only 10 sign questions exist, so asking for 11 sign and 0 knowledge yields 10 items, all
        // unanswered.
        assertEquals(10, longer.mTest.size());
        assertEquals(10, longer.getUnAnswered());
    }

    @Test
    public void signAndItsCategory() {
        // Sign 1 with its explanation and field-photo notes; its category is then looked up by
        // mCategoryId.
        TrafficSignController ts = new TrafficSignController(ctx, db, version);
        TrafficSign stop = ts.find(1);
        assertEquals("Stop", stop.mName);
        assertTrue(stop.mExplanation.startsWith("Red and eight-sided"));
        assertTrue(stop.mFieldImageNotes.startsWith("A stop sign at a four-way stop"));
        SignCategoryController cc = new SignCategoryController(ctx, db, version);
        assertEquals("Regulatory Signs", cc.find(stop.mCategoryId).mName);
        assertEquals(4, cc.all().size());
        // The category's stored sign count must equal the number of signs actually filed under it.
        assertEquals(cc.find(2).mSignNum, ts.getTrafficSignByCategory(2).size());
    }

    @Test
    public void challengeOffersFourOptionsWithTheRightOneAmongThem() {
        TrafficSignController ts = new TrafficSignController(ctx, db, version);
        Set<String> eligible = new HashSet<>();
        for (TrafficSign s : ts.all()) {
            // Category 4 and excluded signs never appear as options; each allowed sign is written
            // as the image tag text the challenge puts in an option body.
            if (s.mCategoryId != 4 && s.mExcludeFromChallenge == 0) {
                eligible.add("<img src=\"" + s.mImage + "\" />");
            }
        }
        TrafficSignChallengeController cc = new TrafficSignChallengeController(ctx);
        Set<String> letters = new HashSet<>();
        // Sixty random questions; each must hold four distinct allowed options with ids 1 to 4.
        for (int n = 0; n < 60; n++) {
            SingleChoiceQuestion q = cc.getRandomQuestion();
            assertEquals(4, q.mOptions.size());
            for (int k = 0; k < 4; k++) {
                assertEquals(k + 1, q.mOptions.get(k).mId);
            }
            Set<String> bodies = new HashSet<>();
            for (ChoiceOption o : q.mOptions) {
                assertTrue(o.mBody, eligible.contains(o.mBody));
                bodies.add(o.mBody);
            }
            assertEquals(4, bodies.size());
            // The answer letter maps to an option index by charAt(0) - 'a', so c gives 2, and that
            // option must be the titled sign's own image.
            String letter = q.mAnswers.get(0);
            letters.add(letter);
            TrafficSign sign = ts.find(q.mId);
            assertEquals(sign.mName, q.mTitle);
            assertEquals("<img src=\"" + sign.mImage + "\" />", q.mOptions.get(letter.charAt(0) - 'a').mBody);
        }
        // Across all draws the right answer must have landed in each of the four positions.
        assertEquals(4, letters.size());
    }

    @Test
    public void topicAndWeakSpotCounts() {
        ArrayList<Topic> topics = new TopicController(ctx, db, version).getTopicsList();
        assertEquals(4, topics.size());
        // Right of Way comes first in the topic list, with 9 questions.
        assertEquals(9, topics.get(0).mNum);
        assertEquals("Right of Way", topics.get(0).mName);
        TraceController tc = new TraceController(ctx, db, version);
        assertEquals(0, tc.getCorrectRate(1));
        tc.updateCorrectAnswerTrace(knowledge, 4); // topic 4, topic2 1
        tc.updateWrongAnswerTrace(knowledge, 9);   // topic 1
        tc.updateWrongAnswerTrace(signQ, 101);
        // Question 4 counts toward topic 1 through its topic2: 1 right and 1 wrong gives 1 of 2 =
        // 50; sign question 101 is not counted.
        assertEquals(50, tc.getCorrectRate(1));
        // The rate counts attempts, so a second right answer on the same question gives 2 of 3 =
        // 66.7, rounded to 67.
        tc.updateCorrectAnswerTrace(knowledge, 4);
        assertEquals(67, tc.getCorrectRate(1)); // 2 of 3, rounded
        // Topic 4 holds only question 4's two right attempts, so 2 of 2 = 100.
        assertEquals(100, tc.getCorrectRate(4));
    }
}
