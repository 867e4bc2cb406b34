/*
 * Hosts an OpenGL ES 2.0 surface driven by MyRenderer and passes touch and accelerometer input to
 * it. Each touch or sensor callback is wrapped in a Runnable and handed to queueEvent, so the
 * renderer's input methods run on the GL thread between frames. The owning activity must forward
 * onPause and onResume, which pause the GL thread, stop or start accelerometer updates and notify
 * the renderer.
 */
package com.telroRix.mahjong;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class MyGLSurfaceView extends GLSurfaceView implements SensorEventListener
{
    private SensorManager	mSensorManager	= null;
    private Sensor			mAccelerometer	= null;
    private MyRenderer		mRenderer;

    public MyGLSurfaceView(Context context, final String path )
    {
        super(context);
        // The client version must be set before setRenderer, because setRenderer starts the GL
        // thread.
        setEGLContextClientVersion(2);
        mRenderer = new MyRenderer(path);
        setRenderer(mRenderer);
        mSensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The copy is read later on the GL thread, and the framework may recycle the original
        // event once this method returns.
        final MotionEvent myEventCopy = MotionEvent.obtain(event);
        // Only these three actions are forwarded, each with its coordinates truncated to int.
        // Other actions, such as a cancel or a second finger's pointer down, queue nothing.
        if(myEventCopy.getAction() == MotionEvent.ACTION_DOWN)
        {
            queueEvent(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mRenderer.penDown((int)myEventCopy.getX(), (int)myEventCopy.getY());
                            }
                        });
        }
        else if(myEventCopy.getAction() == MotionEvent.ACTION_MOVE)
        {
            queueEvent(new Runnable()
            {
                @Override
                public void run()
                {
                    mRenderer.penMove((int)myEventCopy.getX(), (int)myEventCopy.getY());
                }
            });
        }
        else if(myEventCopy.getAction() == MotionEvent.ACTION_UP)
        {
            queueEvent(new Runnable()
            {
                @Override
                public void run()
                {
                    mRenderer.penUp((int)myEventCopy.getX(), (int)myEventCopy.getY());
                }
            });
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    public void onPause()
    {
        super.onPause();
        mSensorManager.unregisterListener(this);
        mRenderer.onPause();
    }

    public void onResume()
    {
        super.onResume();
        // Accelerometer updates start only here and stop in onPause.
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        mRenderer.onResume();
    }

    public boolean onKeyEvent(final KeyEvent event)
    {
        return false;
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // The array is cloned because the event object may be reused after this callback, while
        // the lambda reads the values later on the GL thread.
        final float[] values = event.values.clone();
        queueEvent(() -> mRenderer.onSensorChanged(values[0], values[1], values[2]));
    }
}
