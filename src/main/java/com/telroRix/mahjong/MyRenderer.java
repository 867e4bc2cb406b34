/*
 * Adapts GLSurfaceView renderer callbacks and input to MyAdapter's game entry points. The game is
 * created on the first onSurfaceChanged, once the size is known, and mIsOpened records this. After
 * that, a new surface restores textures instead of recreating the game.
 */
package com.telroRix.mahjong;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyRenderer implements  GLSurfaceView.Renderer
{
    private     boolean mIsOpened = false;
    private     int     mWidth;
    private     int     mHeight;
    private     String  mPath;
    
    public MyRenderer( String path )
    {
        mPath = path;
        game_create( path );
    }
    
    public void onPause()
    {
        // This method is called directly from the view's onPause rather than queued. The game is
        // told first that its textures are lost, since the GL context may not survive the pause.
        MyAdapter.gameLostTextures();
        MyAdapter.gamePause();
    }
    
    public void onResume()
    {
        if( mIsOpened )
            MyAdapter.gameResume();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        // On the first surface the game does not exist yet, so there is nothing to restore.
        if(mIsOpened)
            MyAdapter.gameRestoreTextures();
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {
        game_draw();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
        mWidth = width;
        mHeight = height;
        // Later size changes update the fields but neither recreate nor notify the game.
        if( !mIsOpened )
        {
            MyAdapter.gameCreate( mWidth, mHeight, mPath );
            mIsOpened = true;
        }
    }

    public void penDown(int x, int y)
    {
        // The pointer id is always 0, so only one finger is reported.
        game_penDown( 0, x, y );
    }

    public void penMove(int x, int y)
    {
        game_penMove( x, y );
    }

    public void penUp(int x, int y)
    {
        game_penUp( 0, x, y );
    }

    public void onSensorChanged(float x, float y, float z)
    {
        // The x axis is negated before it reaches the game.
        game_accelerometer( -x, y, z );
    }

    private void game_draw()
    {
        MyAdapter.gameStep();
        
        try
        {
            // Each frame takes 33 ms plus the step time, which caps the rate at about 30 frames
            // per second.
            Thread.sleep( 33 );
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    private void game_create(String path)
    {

    }

    private void game_destroy()
    {

    }

    private void game_penDown(int point_id, int x, int y)
    {
        MyAdapter.gamePenDown( point_id, x, y );
    }

    private void game_penMove(int x, int y)
    {
        MyAdapter.gamePenMove( x, y );
    }

    private void game_penUp(int point_id, int x, int y)
    {
        MyAdapter.gamePenUp( point_id, x, y );
    }

    private void game_accelerometer(float x, float y, float z)
    {
        MyAdapter.gameAccelerometer( x, y, z );
    }
}
