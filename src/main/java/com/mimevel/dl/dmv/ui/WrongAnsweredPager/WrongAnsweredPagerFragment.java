/*
 * Fragment for one wrong-answered tab, listing the wrong traces from one question table and
 * opening practice for a tapped one. The section number travels through the arguments bundle into
 * mTabIndex, which picks the table. Each onResume reloads the traces through the host activity's
 * mTc, writes the count into the host's totalNumber view and sets a fresh list adapter.
 * onCreateView must have run first, since onResume uses wrongList.
 */
package com.mimevel.dl.dmv.ui.WrongAnsweredPager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.Trace;
import com.mimevel.dl.dmv.ui.WrongAnsweredListActivity;
import com.mimevel.dl.dmv.ui.WrongAnsweredPracticeActivity;

import java.util.ArrayList;

public class WrongAnsweredPagerFragment extends Fragment {
    /**
     * Cast in onCreate, so the host must be a WrongAnsweredListActivity.
     */
    WrongAnsweredListActivity mFragmentHolder;
    private ListView wrongList;
    /**
     * Replaced on each resume; the click listener reads it, so tapped positions always index the
     * list the current adapter shows.
     */
    public ArrayList<Trace> mWrongTraces;

    private int mTabIndex = 1;
    // the fragment initialization parameters
    private static final String ARG_SECTION_NUMBER = "section_number";


    public static WrongAnsweredPagerFragment newInstance(int sectionNumber) {
        WrongAnsweredPagerFragment fragment = new WrongAnsweredPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentHolder = (WrongAnsweredListActivity)getActivity();
        // Reset to tab 1 so a fragment without arguments shows the traffic sign table.
        mTabIndex = 1;
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wrong_answered_list, container, false);

        wrongList = rootView.findViewById(R.id.wrongList);

        // The extras pass the question id, the row position and the table the wrong answer came
        // from to WrongAnsweredPracticeActivity.
        wrongList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // parent = ListView, view = clicked item, position = position in data
                Intent updateIntent = new Intent();
                updateIntent.setClass(parent.getContext(), WrongAnsweredPracticeActivity.class);
                updateIntent.putExtra("incoming_id", mWrongTraces.get(position).mQuestionId);
                updateIntent.putExtra("position", position);
                updateIntent.putExtra("error_occur_table",mWrongTraces.get(position).mSourceTable);

                startActivity(updateIntent);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on resume lets the list and count change after returning from practice; tab 1
        // reads the traffic sign choice table and tab 2 the knowledge table.
        switch (mTabIndex){
            case 1:
                mWrongTraces = mFragmentHolder.mTc.getAllAnsweredWrong(getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE));
                break;
            case 2:
                mWrongTraces = mFragmentHolder.mTc.getAllAnsweredWrong(getResources().getString(R.string.KNOWLEDGE_TABLE));
                break;
        }

        // The host has one totalNumber view, so the count shown is that of the most recently
        // resumed tab.
        mFragmentHolder.totalNumber.setText(String.valueOf(mWrongTraces.size()));

        wrongList.setAdapter(new WrongAnsweredListAdapter(mFragmentHolder, mWrongTraces));
    }
}
