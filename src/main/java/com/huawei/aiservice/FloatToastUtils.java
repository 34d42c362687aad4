/*
 * Holds a floating overlay as static state: initFloatToast inflates the layout, finds its text,
 * image and chart views and adds it to the window manager; updateResult writes recognition text
 * into the two text views; removeFloatToast takes the overlay down. Calls must follow that order.
 * Because the views are touched directly, updateResult must run on the thread that created them,
 * which AIService ensures by calling it from its UI handler. A private helper fills the chart with
 * a 32-bin histogram and one or two curves read from the picture API.
 */
package com.huawei.aiservice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selnelor.android.tvapi.impl.PictureImpl;

import java.util.ArrayList;
import java.util.List;

public class FloatToastUtils {
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams params;
    private static FrameLayout floatToastLayout;
    private static TextView resultText;
    private static TextView topResultText;
    private static ImageView imageView;
    private static CombinedChart mChart;
    private static CombinedChartManager mChartMgr;
    private static int timeIndex = 0;
    private static PictureImpl pictureUtil = PictureImpl.getInstance();

    public static void initFloatToast(Context mContext){
        params = new WindowManager.LayoutParams();
        windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);

        // A system dialog window drawn over other apps, neither focusable nor touchable so key and
        // touch input reach the app underneath, centered at the top of the screen.
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        floatToastLayout = (FrameLayout)LayoutInflater.from(mContext).inflate(R.layout.float_toast, null);

        resultText = (TextView)floatToastLayout.findViewById(R.id.result_text);
        topResultText = (TextView)floatToastLayout.findViewById(R.id.top_result_text);
        imageView = (ImageView)floatToastLayout.findViewById(R.id.qrcode);
        mChart = (CombinedChart)floatToastLayout.findViewById(R.id.chart);
        mChartMgr = new CombinedChartManager(mChart);
        // The chart starts hidden; updateResult shows only the two text views.
        mChart.setVisibility(View.INVISIBLE);
        windowManager.addView(floatToastLayout, params);
        return;
    }

    /**
     * Null checks make this a no-op before initFloatToast; each call makes both text views visible
     * and replaces their text, so an empty topResult clears the top line.
     */
    public static void updateResult(String result, String topResult){
        Log.d("AIService FloatToastUtils", "result is " + result);
        Log.d("AIService FloatToastUtils", "topResult is " + topResult);
        if(resultText != null){
            resultText.setVisibility(View.VISIBLE);
            resultText.setText(result);
        }
        if(topResultText != null){
            topResultText.setVisibility(View.VISIBLE);
            topResultText.setText(topResult);
        }
    }

    /**
     * Uses x labels 0 to 31 as bins, bar heights from the histogram scaled by 4, and the normal
     * curve as the first line; in football mode a second dynamic curve is added and the multi-line
     * overload of showCombinedChart is used, otherwise the single-line overload. Example: a
     * histogram value of 10 gives a bar of 40.
     */
    private static void showPQCombineChart(boolean isFootball) {
        List<String> xBarData= new ArrayList<>();
        for(int i=0; i< 32; i++){
            xBarData.add(String.valueOf(i));
        }
        String barName = "DCI直方图";
        Integer colourBar = Color.BLUE;

        List<Float> Y_BarData = new ArrayList<>();
        List<Integer> lineHis = pictureUtil.getHistgram();
        for(int i = 0; i < lineHis.size(); i++){
            Y_BarData.add((float)(lineHis.get(i) * 4));
        }
        List<Float> Y_LineData_1 = new ArrayList<>();
        List<Integer> lineNormalData = pictureUtil.getDciCfHeBsCurve();
        for(int i = 0; i < lineNormalData.size(); i++){
            Y_LineData_1.add((float)lineNormalData.get(i));
        }
        if(isFootball){
            List<String> lineName= new ArrayList<>();
            lineName.add("Normal Curve");
            lineName.add("AI Curve");
            List<Integer> colourLine= new ArrayList<>();
            colourLine.add(Color.YELLOW);
            colourLine.add(Color.RED);
            List<List<Float>> Y_LineData = new ArrayList<>();

            Y_LineData.add(Y_LineData_1);
            List<Float> Y_LineData_2 = new ArrayList<>();
            List<Integer> lineFbData = pictureUtil.getDynamicCurveData();
            for(int i = 0; i < lineFbData.size(); i++){
                Y_LineData_2.add((float)lineFbData.get(i));
            }
            Y_LineData.add(Y_LineData_2);
            mChartMgr.showCombinedChart(xBarData,Y_BarData,Y_LineData,barName,lineName,colourBar,colourLine);
        }else{
            String lineName= "Normal Curve";
            Integer colourLine= Color.YELLOW;

            mChartMgr.showCombinedChart(xBarData,Y_BarData,Y_LineData_1,barName,lineName,
                    colourBar.intValue(),colourLine.intValue());
        }
    }

    /**
     * Guarded by windowManager, so calling it before initFloatToast does nothing.
     */
    public static void removeFloatToast(){
        if(windowManager != null){
            windowManager.removeView(floatToastLayout);
        }
    }

    /**
     * Has no null check and requires initFloatToast to have run.
     */
    public static int getResultTextVisible(){
        return resultText.getVisibility();
    }
}
