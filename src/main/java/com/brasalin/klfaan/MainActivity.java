/*
 * Shows the main layout, and its tolayoutcl click handler starts layoutcl with an explicit intent.
 */
package com.brasalin.klfaan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher screen. Its button opens the video list, layoutcl.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

    /**
     * The View parameter lets a layout's onClick attribute name this method; v itself is unused.
     */
    public void tolayoutcl(View v){
        Intent intent =new Intent();
        intent.setClass(this, layoutcl.class);
        startActivity(intent);
    }
}
