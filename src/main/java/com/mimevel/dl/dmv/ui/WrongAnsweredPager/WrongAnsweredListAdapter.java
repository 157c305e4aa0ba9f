/*
 * List adapter that shows Trace records for questions answered wrong, one row each with the
 * question's title snippet and its wrong-answer count. It holds the caller's list by reference and
 * inflates rows with the activity's inflater.
 */
package com.mimevel.dl.dmv.ui.WrongAnsweredPager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.Trace;

import java.util.ArrayList;

public class WrongAnsweredListAdapter extends BaseAdapter {
    ArrayList<Trace> mData;
    Activity mActivity;

    /**
     * The raw ArrayList is stored as given, so later changes to the caller's list show up here
     * without notice.
     */
    public WrongAnsweredListAdapter(Activity activity, ArrayList data){
        mData = data;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Trace getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the question id, so the id passed to click listeners identifies the
        // question, not the row position.
        return mData.get(position).mQuestionId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row view is reused as is; only a missing one is inflated, and both text views
        // are set on every call.
        if (view == null) {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            view = inflater.inflate(R.layout.listitem_wrong_answered_question, null);
        }

        TextView textView = view.findViewById(R.id.questionTitleTextView);
        textView.setText(mData.get(position).mTitleThumb);

        TextView focusTextView = view.findViewById(R.id.failedTimesTextView);
        focusTextView.setText("wrong answered times: "+ mData.get(position).mWrongTimes);

        return view;
    }
}
