/*
 * Shows the result of a finished practice round from the "correct" and "incorrect" counts in the
 * starting intent, and offers a button that opens the list of wrongly answered questions in place
 * of this screen.
 */
package com.mimevel.dl.dmv.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mimevel.dl.dmv.R;

public class PracticeResultReviewActivity extends AppCompatActivity {
    /**
     * Kept so the anonymous click listener, whose own this is the listener, can start and finish
     * this activity.
     */
    private Activity mThisActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_result_review);

        // custom toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mThisActivity = this;
        Intent intent = getIntent();
        int correct = intent.getIntExtra("correct", 0);
        int incorrect = intent.getIntExtra("incorrect", 0);

        TextView scoreText = findViewById(R.id.scoreText);
        int total = correct + incorrect;
        // Float division comes before rounding: 7 correct and 3 incorrect give 700/10 = 70, shown
        // as "70%", and 2 and 1 give 66.67, shown as "67%". With both counts at zero, 0f/0 is NaN
        // and Math.round returns 0, so "0%" appears.
        scoreText.setText( Math.round (correct * 100f / total) + "%");

        TextView correctNumText = findViewById(R.id.correctNum);
        correctNumText.setText(String.valueOf(correct));

        TextView incorrectNumText = findViewById(R.id.incorrectNum);
        incorrectNumText.setText(String.valueOf(incorrect));

        TextView totalNumText = findViewById(R.id.totalNum);
        totalNumText.setText(String.valueOf(total));

        Button gotoFailedButton = findViewById(R.id.gotoFailedButton);
        gotoFailedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent anotherIntent = new Intent();
                anotherIntent.setClass(mThisActivity, WrongAnsweredListActivity.class);
                startActivity(anotherIntent);

                // Finishing after the list starts removes this result screen from the back stack,
                // so going back from the list skips it.
                mThisActivity.finish();
            }
        });

    }
}
