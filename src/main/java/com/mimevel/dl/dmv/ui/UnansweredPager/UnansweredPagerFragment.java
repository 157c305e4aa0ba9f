/*
 * Lists the unanswered questions of one question table and opens the practice screen for a tapped
 * entry. The 1-based tab index from newInstance picks the table, and the hosting
 * UnansweredListActivity supplies the data source mTc and the shared totalNumber view. onResume
 * reloads the list from mTc each time the page resumes, including on return from the practice
 * screen, and the click handler indexes into the traces loaded there.
 */
package com.mimevel.dl.dmv.ui.UnansweredPager;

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
import com.mimevel.dl.dmv.ui.UnansweredListActivity;
import com.mimevel.dl.dmv.ui.UnansweredPracticeActivity;

import java.util.ArrayList;

public class UnansweredPagerFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";

    UnansweredListActivity mFragmentHolder;

    private ListView unansweredList;
    /**
     * Traces for this tab, replaced on each onResume; clicks index into this list by position, so
     * it must match the list given to the adapter.
     */
    public ArrayList<Trace> mTraces;
    private int mTabIndex = 1;

    public static UnansweredPagerFragment newInstance(int index) {
        UnansweredPagerFragment fragment = new UnansweredPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The hosting activity must be an UnansweredListActivity, otherwise this cast throws.
        mFragmentHolder = (UnansweredListActivity)getActivity();
        mTabIndex = 1;
        if(getArguments() != null){
            mTabIndex = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_unanswered_list, container, false);

        unansweredList = v.findViewById(R.id.unansweredList);
        // Sends the tapped trace's question id, its list position and its source table to
        // UnansweredPracticeActivity as extras.
        unansweredList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent,View view, int position, long id){
                Intent i = new Intent();
                i.setClass(parent.getContext(),UnansweredPracticeActivity.class);
                i.putExtra("incoming_id",mTraces.get(position).mQuestionId);
                i.putExtra("position",position);
                i.putExtra("source_table",mTraces.get(position).mSourceTable);
                startActivity(i);
            }
        });
        return v;
    }

    @Override
    public void onResume(){
        super.onResume();

        int tabIndex = mTabIndex;

        // Tab 1 reads the traffic-sign choice table and tab 2 the knowledge table, using table
        // names from string resources; any other index leaves mTraces unchanged, which is null on
        // the first resume.
        switch (tabIndex){
            case 1:
                mTraces = mFragmentHolder.mTc.getAllUnanswered(
                        getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE));
                break;
            case 2:
                mTraces = mFragmentHolder.mTc.getAllUnanswered(
                        getResources().getString(R.string.KNOWLEDGE_TABLE));
                break;
        }
        // totalNumber belongs to the activity, so it shows the count of whichever tab resumed
        // last.
        mFragmentHolder.totalNumber.setText(String.valueOf(mTraces.size()));
        unansweredList.setAdapter(new UnansweredListAdapter(mFragmentHolder,mTraces));
    }
}
