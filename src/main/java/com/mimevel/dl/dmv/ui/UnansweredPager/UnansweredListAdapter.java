package com.mimevel.dl.dmv.ui.UnansweredPager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.Trace;

import java.util.ArrayList;

/**
 * List adapter showing one row per never tried question, backed directly by the caller's list.
 */
public class UnansweredListAdapter extends BaseAdapter {
    ArrayList<Trace> mData;
    Activity mActivity;

    public UnansweredListAdapter(Activity activity, ArrayList<Trace> data){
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
        return mData.get(position).mQuestionId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            view = inflater.inflate(R.layout.listitem_unanswered_question, parent, false);
        }

        TextView textView = (TextView) view.findViewById(R.id.questionTitleTextView);
        textView.setText(mData.get(position).mTitleThumb);

        return view;
    }
}
