/*
 * Shows a panel with two buttons, each of which starts the AIService component with a "type" extra
 * of "face" or "scene" and then closes the panel. onCreate inflates the layout and finds the
 * buttons before attaching listeners, because the listeners need those button references.
 */
package com.huawei.aiservice;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SelectionPanelActivity extends Activity {


    private final int FACE_RECOGNITION = 0;
    private final int SCENE_RECOGNITION = 1;



    private Button faceButton;
    private Button sceneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_panel);

        TextView tv = (TextView)findViewById(R.id.sample_text);

        faceButton = (Button)findViewById(R.id.face_recognition);
        sceneButton = (Button)findViewById(R.id.scene_recognition);
        setButtonOnClickListener();
    }

    /**
     * Each listener calls finish() after starting the service, so the panel closes once a mode is
     * chosen.
     */
    private void setButtonOnClickListener() {
        faceButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startServiceWithParam(FACE_RECOGNITION);
                finish();
            }
        });

        sceneButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startServiceWithParam(SCENE_RECOGNITION);
                finish();
            }
        });
    }

    private void startServiceWithParam(int param) {
        Intent ai = new Intent();
        // The service is addressed by explicit package and class name, so the intent goes straight
        // to that component.
        ComponentName cn = new ComponentName("com.huawei.aiservice","com.huawei.aiservice.AIService");
        ai.setComponent(cn);
        // An unrecognised param would send the intent with no "type" extra, but the listeners only
        // ever pass the two constants.
        switch(param) {
            case FACE_RECOGNITION:
                ai.putExtra("type","face");
                break;
            case SCENE_RECOGNITION:
                ai.putExtra("type","scene");
                break;
            default:break;

        }
        startService(ai);

    }

}
