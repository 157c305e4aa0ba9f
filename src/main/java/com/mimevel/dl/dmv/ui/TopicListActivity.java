/*
 * Lists the question topics stored in the database, each row with a name, a question count and an
 * icon. Tapping a row opens the knowledge practice screen for that topic. The activity fills the
 * BaseActivity hooks findViews, setToolbar and initAd. It loads its data and sets its layout
 * before calling super.onCreate, then uses mListView, which is assigned only in findViews.
 */
package com.mimevel.dl.dmv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TopicController;
import com.mimevel.dl.dmv.model.Topic;

import java.util.ArrayList;

public class TopicListActivity extends BaseActivity {

    public ArrayList<Topic> mTopics;
    public TopicController mTopicCtl;
    public ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        String mDbName = getResources().getString(R.string.DATABASE_NAME);
        int mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);

        // The controller reads the database named by the resources at the configured version.
        mTopicCtl = new TopicController(this, mDbName, mDbVersion);
        // mTopics serves the click handler, while the adapter gets its own list from a second
        // call; a row index maps to the right topic only if both calls return the same order.
        mTopics = mTopicCtl.getTopicsList();

        setContentView(R.layout.activity_topic_list);

        // The layout is already set here, so views looked up during the base setup can be found.
        super.onCreate(savedInstanceState);

        mListView.setAdapter(new TopicListAdapter(mTopicCtl.getTopicsList()));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent();
                intent.setClass(adapterView.getContext(), KnowledgeQuestionPracticeAcitivity.class);
                // The practice screen receives the topic's id as "topic" and its question count as
                // "total".
                intent.putExtra("topic", mTopics.get(i).mId);
                intent.putExtra("total", mTopics.get(i).mNum);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initAd() {

    }

    @Override
    public void findViews() {

        mListView = findViewById(R.id.topicListView);
    }

    @Override
    public void setToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public class TopicListAdapter extends BaseAdapter {

        ArrayList<Topic> data;

        public TopicListAdapter(ArrayList<Topic> topics) {

            data = topics;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Topic getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is just the row position, not a database id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            if (null == view) {
                // A new row is inflated only when there is no recycled view to reuse.
                view = getLayoutInflater().inflate(R.layout.listitem_topic, null);
            }

            ((TextView)view.findViewById(R.id.topicNameText)).setText(data.get(i).mName);
            ((TextView)view.findViewById(R.id.questionNumText)).setText(data.get(i).mNum + " >");
            ((ImageView)view.findViewById(R.id.topicIconView)).setImageResource(getResources().getIdentifier(data.get(i).mIcon, "drawable", getPackageName()));

            return view;
        }
    }

}
