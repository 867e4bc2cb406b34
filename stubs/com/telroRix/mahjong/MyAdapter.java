// Stand-in for the native game engine's JNI bridge: it keeps each call, so a run can see them.
package com.telroRix.mahjong;

import java.util.List;
import java.util.Vector;

public class MyAdapter
{
    public static final List<String> calls = new Vector<>();

    public static void gameCreate( int width, int height, String path )
    {
        calls.add( "create " + width + " " + height + " " + path );
    }

    public static void gameStep()
    {
        calls.add( "step" );
    }

    public static void gamePause()
    {
        calls.add( "pause" );
    }

    public static void gameResume()
    {
        calls.add( "resume" );
    }

    public static void gameLostTextures()
    {
        calls.add( "lostTextures" );
    }

    public static void gameRestoreTextures()
    {
        calls.add( "restoreTextures" );
    }

    public static void gamePenDown( int pointId, int x, int y )
    {
        calls.add( "penDown " + pointId + " " + x + " " + y );
    }

    public static void gamePenMove( int x, int y )
    {
        calls.add( "penMove " + x + " " + y );
    }

    public static void gamePenUp( int pointId, int x, int y )
    {
        calls.add( "penUp " + pointId + " " + x + " " + y );
    }

    public static void gameAccelerometer( float x, float y, float z )
    {
        calls.add( "accelerometer " + x + " " + y + " " + z );
    }
}
