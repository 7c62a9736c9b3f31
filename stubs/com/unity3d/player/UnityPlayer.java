// Stand-in for Unity's player (the engine is not served here): a plain view in the game's place.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
    public UnityPlayer(Context context)
    {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}
