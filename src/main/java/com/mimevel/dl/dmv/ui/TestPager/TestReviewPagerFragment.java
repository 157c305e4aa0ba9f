/*
 * Shows one graded test question for review: the question text and an optional title image, up to
 * four options shown as text or image, marks on the user's choice and on the correct option, and
 * an explanation. Each page is built through newInstance with a 1-based index that picks its item
 * from the hosting TestResultReviewActivity's mTest. onCreateView inflates the layout, caches the
 * views in findViews, then runs the set* methods in a fixed order, where later calls overwrite
 * option drawables set earlier. The summary and comments sections of the layout are hidden.
 */
package com.mimevel.dl.dmv.ui.TestPager;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.ChoiceOption;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;
import com.mimevel.dl.dmv.model.TestItem;
import com.mimevel.dl.dmv.ui.TestResultReviewActivity;

/**
 * The hosting activity must be a TestResultReviewActivity, because onCreate casts the activity to
 * that type and onCreateView reads its mTest.
 */
public class TestReviewPagerFragment extends Fragment {
    public static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * 1-based page index, which stays 1 when the fragment was created without arguments.
     */
    private int mTabIndex = 1;

    View rootView;
    /**
     * The graded item shown on this page, set in onCreateView; every set* method casts its
     * mQuestion to SingleChoiceQuestion.
     */
    TestItem mItem;
    TestResultReviewActivity mFragmentHolder;

    public TextView titleTextView;
    public ImageView titleImageView;
    public RadioGroup optionGroup;
    public RadioButton optionaRadio,optionbRadio,optioncRadio,optiondRadio;
    public RadioButton yourAnswerText, theCorrectAnswerIsText;
    public TextView explanationText;
    public ImageView explanationImage;
    public LinearLayout explanationLayout,commentsLayout;
    public LinearLayout summaryLayout;
    public TextView summaryTotalText,summaryCorrectText,summaryWrongText,summaryRateText;

    /**
     * Caches each view the set* methods use and gives the four options their letter drawables and
     * the correct-answer row its checkmark; it must run before those methods, which later replace
     * some of these drawables.
     */
    public void findViews(View v){
        titleTextView = v.findViewById(R.id.titleText);
        titleImageView = v.findViewById(R.id.imgInTitle);
        optionGroup =v.findViewById(R.id.radioGroup);
        optionaRadio = v.findViewById(R.id.optionaRadioButton);
        optionbRadio = v.findViewById(R.id.optionbRadioButton);
        optioncRadio = v.findViewById(R.id.optioncRadioButton);
        optiondRadio = v.findViewById(R.id.optiondRadioButton);
        optionaRadio.setButtonDrawable(R.drawable.a_circle);
        optionbRadio.setButtonDrawable(R.drawable.b_circle);
        optioncRadio.setButtonDrawable(R.drawable.c_circle);
        optiondRadio.setButtonDrawable(R.drawable.d_circle);
        yourAnswerText = v.findViewById(R.id.yourAnswerText);
        theCorrectAnswerIsText = v.findViewById(R.id.theCorrectAnswerIsText);
        theCorrectAnswerIsText.setButtonDrawable(R.drawable.checkmark_circle);
        explanationText = v.findViewById(R.id.explanationText);
        explanationImage = v.findViewById(R.id.imgInExplanation);
        explanationLayout= v.findViewById(R.id.explanationLayout);
        commentsLayout = v.findViewById(R.id.commentsLayout);

        summaryLayout = v.findViewById(R.id.summaryLayout);
        summaryTotalText = v.findViewById(R.id.summaryTotalText);
        summaryCorrectText = v.findViewById(R.id.summaryCorrectText);
        summaryWrongText = v.findViewById(R.id.summaryWrongText);
        summaryRateText = v.findViewById(R.id.summaryRateText);
    }

    /**
     * Builds a page for the given 1-based index, kept in the arguments bundle so the index
     * survives when the system re-creates the fragment.
     */
    public static TestReviewPagerFragment newInstance(int index) {
        TestReviewPagerFragment fragment = new TestReviewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        mFragmentHolder = (TestResultReviewActivity)getActivity();

        if(getArguments() != null){
            mTabIndex = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_test,container,false);
        findViews(rootView);

        // tab indices are 1-based
        mItem = mFragmentHolder.mTest.get(mTabIndex-1);

        // Order matters: setQuestionLayout binds the option text first, then setUserAnswer
        // recolours and re-marks the same radio buttons.
        setQuestionLayout();
        setUserAnswer();

        setExplanationLayout();
        setSummaryLayout();
        setCommentsLayout();

        return rootView;
    }

    public void setQuestionLayout(){
        // The cast assumes each reviewed item holds a SingleChoiceQuestion; any other question
        // type throws ClassCastException.
        SingleChoiceQuestion question = (SingleChoiceQuestion)mItem.mQuestion;
        // Stored titles carry literal backslash-n pairs, which are turned into real line breaks
        // here.
        titleTextView.setText(question.mTitle.replace("\\n","\n"));
        // Only the first title image is shown, and the image view is hidden when the question has
        // none.
        if(question.mImagesInTitle.size()>0) {
            String imagePath = question.mImagesInTitle.get(0);
            // The resource name is the path up to its first dot, e.g. "sign_12.png" gives
            // "sign_12"; a path without a dot makes substring throw, and getIdentifier returns 0
            // when no drawable has that name.
            String imageName = imagePath.substring(0,imagePath.indexOf("."));
            int resId = getResources().getIdentifier(imageName,"drawable",rootView.getContext().getPackageName());
            titleImageView.setImageResource(resId);
            titleImageView.setVisibility(View.VISIBLE);
        }else{
            titleImageView.setVisibility(View.GONE);
        }

        // Options a and b are bound when present but are never hidden here, while c and d are
        // hidden when the question has fewer than three or four options.
        if(question.mOptions.size()>0){
            ChoiceOption op = question.mOptions.get(0);
            bindOptionToRadio(optionaRadio,op);
        }
        if(question.mOptions.size()>1){
            ChoiceOption op = question.mOptions.get(1);
            bindOptionToRadio(optionbRadio,op);
        }
        if(question.mOptions.size()>2){
            ChoiceOption op = question.mOptions.get(2);
            bindOptionToRadio(optioncRadio,op);
            optioncRadio.setVisibility(View.VISIBLE);
        }else{
            optioncRadio.setVisibility(View.GONE);
        }
        if(question.mOptions.size()>3) {
            ChoiceOption op = question.mOptions.get(3);
            bindOptionToRadio(optiondRadio,op);
            optiondRadio.setVisibility(View.VISIBLE);
        }else{
            optiondRadio.setVisibility(View.GONE);
        }

    }
    /**
     * An option with an image shows that drawable at the radio's start, 300 px high with its
     * aspect ratio kept, and no text; otherwise it shows mBody and clears any drawable left from
     * an earlier binding.
     */
    private void bindOptionToRadio(RadioButton radio,ChoiceOption op){
        if(op.mImage != null && op.mImage.length() > 0) {
            String imageName = op.mImage.substring(0, op.mImage.indexOf("."));
            int resId = getResources().getIdentifier(imageName, "drawable", mFragmentHolder.getPackageName());
            Drawable d = getResources().getDrawable(resId);
            int h = 300;
            // Multiplying before dividing keeps integer precision, e.g. a 200x100 drawable gives w
            // = 300*200/100 = 600.
            int w = h * d.getIntrinsicWidth() / d.getIntrinsicHeight();
            // setCompoundDrawables draws nothing unless bounds are set, so this call is required.
            d.setBounds(0, 0, w, h);
            radio.setCompoundDrawables(d, null, null, null);
            radio.setText("");
        }else{
            radio.setCompoundDrawables(null,null,null,null);
            radio.setText(op.mBody);
        }
    }

    /**
     * Marks the user's letter with a checkmark if the item was graded correct, or with red text
     * and a cross if not, then marks the correct letter in green with a checkmark. Letters are
     * compared in lower case and only a to d are recognised, so any other value changes nothing.
     */
    public void setUserAnswer() {
        SingleChoiceQuestion question = (SingleChoiceQuestion)mItem.mQuestion;
        String userAnswer = mItem.mUserAnswer;

        if (userAnswer != null && userAnswer.length()>0) {
            if(mItem.mCorrect) {
                if (userAnswer.equals("a")) {
                    optionaRadio.setButtonDrawable(R.drawable.checkmark_circle);
                } else if (userAnswer.equals("b")) {
                    optionbRadio.setButtonDrawable(R.drawable.checkmark_circle);
                } else if (userAnswer.equals("c")) {
                    optioncRadio.setButtonDrawable(R.drawable.checkmark_circle);
                } else if (userAnswer.equals("d")) {
                    optiondRadio.setButtonDrawable(R.drawable.checkmark_circle);
                }
            }else{
                if (userAnswer.equals("a")) {
                    optionaRadio.setTextColor(Color.RED);
                    optionaRadio.setButtonDrawable(R.drawable.multiply_circle);
                } else if (userAnswer.equals("b")) {
                    optionbRadio.setTextColor(Color.RED);
                    optionbRadio.setButtonDrawable(R.drawable.multiply_circle);
                } else if (userAnswer.equals("c")) {
                    optioncRadio.setTextColor(Color.RED);
                    optioncRadio.setButtonDrawable(R.drawable.multiply_circle);
                } else if (userAnswer.equals("d")) {
                    optiondRadio.setTextColor(Color.RED);
                    optiondRadio.setButtonDrawable(R.drawable.multiply_circle);
                }

            }
        }

        // Only the first entry of mAnswers counts as correct; this step runs after the user mark,
        // so the correct option ends up green even when the user chose a different one.
        String correctAnswer = question.mAnswers.get(0);
        if(correctAnswer.equals("a")){
            optionaRadio.setTextColor(getResources().getColor(R.color.wechat_green));
            optionaRadio.setButtonDrawable(R.drawable.checkmark_circle);
        }else if(correctAnswer.equals("b")){
            optionbRadio.setTextColor(getResources().getColor(R.color.wechat_green));
            optionbRadio.setButtonDrawable(R.drawable.checkmark_circle);
        }else if(correctAnswer.equals("c")){
            optioncRadio.setTextColor(getResources().getColor(R.color.wechat_green));
            optioncRadio.setButtonDrawable(R.drawable.checkmark_circle);
        }else if(correctAnswer.equals("d")){
            optiondRadio.setTextColor(getResources().getColor(R.color.wechat_green));
            optiondRadio.setButtonDrawable(R.drawable.checkmark_circle);
        }
    }

    /**
     * Fills the explanation panel with answer letters upper-cased for display, e.g. "b" becomes
     * "Your answer is B"; a null or empty answer reads "You did not answer" with a cross.
     */
    public void setExplanationLayout(){
            SingleChoiceQuestion question = (SingleChoiceQuestion) mItem.mQuestion;
            String userAnswer = mItem.mUserAnswer;
            String correctAnswer = question.mAnswers.get(0);

            if (userAnswer != null && userAnswer.length() > 0) {
                yourAnswerText.setText("Your answer is " + userAnswer.toUpperCase());
                if (mItem.mCorrect) {
                    yourAnswerText.setButtonDrawable(R.drawable.checkmark_circle);
                } else {
                    yourAnswerText.setButtonDrawable(R.drawable.multiply_circle);
                }
            }else{
                yourAnswerText.setText("You did not answer");
                yourAnswerText.setButtonDrawable(R.drawable.multiply_circle);
            }

            theCorrectAnswerIsText.setText("The correct answer is " + correctAnswer.toUpperCase());
            theCorrectAnswerIsText.setButtonDrawable(R.drawable.checkmark_circle);

            // The explanation gets the same backslash-n conversion as the title, and its image
            // uses the same name-up-to-dot lookup, hidden when the path is null or empty.
            explanationText.setText(question.mExplanation.replace("\\n", "\n"));
            String imagePath = question.mImageInExplanation;
            if (imagePath!=null && imagePath.length()>0) {
                String imageName = imagePath.substring(0, imagePath.indexOf("."));
                int resId = getResources().getIdentifier(imageName, "drawable", rootView.getContext().getPackageName());
                explanationImage.setImageResource(resId);
                explanationImage.setVisibility(View.VISIBLE);
            } else {
                explanationImage.setVisibility(View.GONE);
            }
    }

    /**
     * Review pages never use the summary section, so it is hidden on every page.
     */
    public void setSummaryLayout(){
        summaryLayout.setVisibility(View.GONE);
    }

    /**
     * The comments section is hidden on every review page as well.
     */
    public void setCommentsLayout(){
            commentsLayout.setVisibility(View.GONE);
    }

}
