/*
 * Shows one question of a running test on one pager page and records the user's choice.
 * newInstance stores a one-based question number, and onCreate reads it and takes the host
 * TestActivity. onCreateView inflates the layout, binds the views, fetches the matching item from
 * the host's test controller, fills in the question and hides the explanation, comments and
 * summary sections. Choosing an option fills that letter's icon, saves the answer letter through
 * the host's controller and colors the question's tab badge.
 */
package com.mimevel.dl.dmv.ui.TestPager;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.ChoiceOption;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;
import com.mimevel.dl.dmv.model.TestItem;
import com.mimevel.dl.dmv.ui.TestActivity;


public class TestPagerFragment extends Fragment {

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    public static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Host activity, which gives access to the test controller mTc and to tabs; it is set in
     * onCreate.
     */
    TestActivity mFragmentHolder;
    /**
     * The item for this page, taken from the host's test list in onCreateView.
     */
    TestItem mItem;
    View rootView;

    public TextView titleTextView;
    public ImageView titleImageView;
    public RadioGroup optionGroup; //A radio group to select the option
    public RadioButton optionaRadio ;
    public RadioButton optionbRadio ;
    public RadioButton optioncRadio ;
    public RadioButton optiondRadio ;

    public RadioButton yourAnswerText; //Your answer is ...
    public RadioButton theCorrectAnswerIsText; //the correct answer is ...

    public TextView explanationText;
    public ImageView explanationImage;
    public LinearLayout explanationLayout;
    public LinearLayout commentsLayout;
    public LinearLayout summaryLayout;

    //Summary
    public TextView summaryTotalText;
    public TextView summaryCorrectText;
    public TextView summaryWrongText;
    public TextView summaryRateText;

    /**
     * One-based question number; list and tab positions use mTabIndex - 1.
     */
    private int mTabIndex= 1;

    /**
     * Binds every view field from the inflated layout and gives the four option buttons their
     * empty letter icons. It must run before setQuestionLayout or hideOthers touch these fields.
     */
    public void findViews(View rootView) {

        titleTextView = rootView.findViewById(R.id.titleText);
        titleImageView = rootView.findViewById(R.id.imgInTitle);

        optionGroup = rootView.findViewById(R.id.radioGroup);
        optionaRadio = rootView.findViewById(R.id.optionaRadioButton) ;
        optionbRadio = rootView.findViewById(R.id.optionbRadioButton) ;
        optioncRadio = rootView.findViewById(R.id.optioncRadioButton) ;
        optiondRadio = rootView.findViewById(R.id.optiondRadioButton) ;
        optionaRadio.setButtonDrawable(R.drawable.a_circle);
        optionbRadio.setButtonDrawable(R.drawable.b_circle);
        optioncRadio.setButtonDrawable(R.drawable.c_circle);
        optiondRadio.setButtonDrawable(R.drawable.d_circle);


        yourAnswerText = rootView.findViewById(R.id.yourAnswerText);
        theCorrectAnswerIsText = rootView.findViewById(R.id.theCorrectAnswerIsText);

        explanationText = rootView.findViewById(R.id.explanationText);
        explanationImage = rootView.findViewById(R.id.imgInExplanation);
        explanationLayout = rootView.findViewById(R.id.explanationLayout);

        commentsLayout = rootView.findViewById(R.id.commentsLayout);
        summaryLayout = rootView.findViewById(R.id.summaryLayout);

        summaryTotalText = rootView.findViewById(R.id.summaryTotalText);
        summaryCorrectText = rootView.findViewById(R.id.summaryCorrectText);
        summaryWrongText = rootView.findViewById(R.id.summaryWrongText);
        summaryRateText = rootView.findViewById(R.id.summaryRateText);

    }

    /**
     * Packs the one-based question number into the arguments, so it is still there when the
     * fragment is recreated.
     */
    public static TestPagerFragment newInstance(int sectionNumber) {
        TestPagerFragment fragment = new TestPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The cast ties this fragment to TestActivity; onCreateView reads mTc and the answer
        // listener reads tabs through it.
        mFragmentHolder = (TestActivity) getActivity();

        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_test, container, false);

        findViews(rootView);


        // Question 1 maps to index 0 of the host's test list, so the list needs at least as many
        // items as the pager has pages.
        mItem = mFragmentHolder.mTc.mTest.get(mTabIndex-1);

        setQuestionLayout();
        // On a test page the explanation, comments and summary sections are always hidden.
        hideOthers();

        return rootView;
    }

    //set the question UI layout - title, options etc
    public void setQuestionLayout () {

        // The question is cast to SingleChoiceQuestion, so every item shown here must hold that
        // type.
        SingleChoiceQuestion question = (SingleChoiceQuestion)mItem.mQuestion;

        // A title may contain a literal backslash followed by n; it is turned into a real line
        // break.
        titleTextView.setText(question.mTitle.replace("\\n","\n"));

        //Only the first image of the title is shown
        if (question.mImagesInTitle.size() > 0) {
            String imageName = question.mImagesInTitle.get(0);
            // The drawable name is the image name up to its first dot, for example stop_sign.png
            // gives stop_sign, so image names must contain a dot.
            int resId = getResources().getIdentifier(imageName.substring(0, imageName.indexOf(".")), "drawable", rootView.getContext().getPackageName());
            titleImageView.setImageResource(resId);
            titleImageView.setVisibility(View.VISIBLE);
        } else {
            titleImageView.setVisibility(View.GONE);
        }

        //there are up to four options; missing ones are hidden
        if (question.mOptions.size()>0) {
            // Options a and b are filled only when present and are never hidden. Options c and d
            // are shown or hidden by the option count, so a two-option question shows two buttons.
            bindOptionToRadio(optionaRadio, question.mOptions.get(0));
        }
        if (question.mOptions.size()>1) {
            bindOptionToRadio(optionbRadio, question.mOptions.get(1));
        }

        if (question.mOptions.size()>2) {
            bindOptionToRadio(optioncRadio, question.mOptions.get(2));
            optioncRadio.setVisibility(View.VISIBLE);
        } else {
            optioncRadio.setVisibility(View.GONE);
        }
        if (question.mOptions.size()>3) {
            bindOptionToRadio(optiondRadio, question.mOptions.get(3));
            optiondRadio.setVisibility(View.VISIBLE);
        }  else {
            optiondRadio.setVisibility(View.GONE);
        }


        //Listener called when radio is selected.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Runs each time the checked button in the group changes, and rewrites the saved
            // answer for this question.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                //checked_radio_button is the radio button selected.
                RadioButton checked_radio_button = radioGroup.findViewById(checkId);

                //find out which radio button is selected
                String userAnswer = "";
                // The letter comes from the checked button's position among the group's children,
                // so the layout must keep the four buttons as its first children, in order a to d.
                // Any other position leaves the answer as an empty string.
                int clickedRadioButton = radioGroup.indexOfChild(checked_radio_button);
                switch (clickedRadioButton) {
                    case 0:
                        // All icons are reset before the chosen one is filled, so only one letter
                        // shows as selected.
                        resetRadioButtonDrawable();
                        optionaRadio.setButtonDrawable(R.drawable.a_circle_fill);
                        userAnswer = "a";
                        break;
                    case 1:
                        resetRadioButtonDrawable();
                        optionbRadio.setButtonDrawable(R.drawable.b_circle_fill);
                        userAnswer = "b";
                        break;
                    case 2:
                        resetRadioButtonDrawable();
                        optioncRadio.setButtonDrawable(R.drawable.c_circle_fill);
                        userAnswer = "c";
                        break;
                    case 3:
                        resetRadioButtonDrawable();
                        optiondRadio.setButtonDrawable(R.drawable.d_circle_fill);
                        userAnswer = "d";
                        break;
                }

                //Collect the user answer into the test controller so it can be retrieved later.
                mFragmentHolder.mTc.saveUserAnswer(userAnswer,mTabIndex-1);

                //Update the question selection indicator
                mFragmentHolder.tabs.getTabAt(mTabIndex-1).getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.colorAccent));
            }
        });
    }

    /**
     * Shows an option either as an image with no text or as plain text; the image branch is taken
     * whenever mImage is non-empty.
     */
    private void bindOptionToRadio(RadioButton rb, ChoiceOption option) {
        if (option.mImage !=null && option.mImage.length() >0) {
            // Same name rule as the title image: the text up to the first dot names the drawable.
            String imageName = option.mImage.substring(0, option.mImage.indexOf("."));
            int resId = getResources().getIdentifier(imageName, "drawable", mFragmentHolder.getPackageName());
            //getting bitmap resource
            Drawable d = getResources().getDrawable(resId);
            int height = 300;
            // Scales the image to 300 px high and keeps its aspect ratio; a drawable 200 wide and
            // 100 high becomes 600 by 300.
            int width = d.getIntrinsicWidth() * height /d.getIntrinsicHeight();
            d.setBounds(0,0,width,height);
            // setCompoundDrawables draws using the bounds set just above, with the image to the
            // left of the button.
            rb.setCompoundDrawables(d,null,null,null);
            rb.setText("");
        } else {
            // The text branch clears any drawable, so a button bound earlier to an image shows
            // only its text.
            rb.setCompoundDrawables(null,null, null, null);
            rb.setText(option.mBody);
        }
    }

    /**
     * Hides every section except the question and its options.
     */
    public void hideOthers() {
        explanationLayout.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        summaryLayout.setVisibility(View.GONE);
    }

    /**
     * Puts the empty letter icons back on all four buttons.
     */
    private void resetRadioButtonDrawable() {
        optionaRadio.setButtonDrawable(R.drawable.a_circle);
        optionbRadio.setButtonDrawable(R.drawable.b_circle);
        optioncRadio.setButtonDrawable(R.drawable.c_circle);
        optiondRadio.setButtonDrawable(R.drawable.d_circle);
    }
}
