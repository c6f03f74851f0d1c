/*
 * Turns touch drags on a view into horizontal and vertical movement reported through
 * OnDragListener. Touch positions are taken as fractions of the view's size. With physics enabled,
 * each move delta is shoved into a per-axis Particle1D, and update(), called repeatedly by the
 * owner, dissipates each particle and reports its velocity. With physics disabled, deltas are
 * reported directly. A new touch-down starts a grab, and lifting or adding a second finger ends
 * it.
 */
package com.quanevex.android;

import android.view.MotionEvent;
import android.view.View;

import com.quanevex.physics.Particle1D;

public class TouchDragger {
    // enables motion with damped physics and intertia, responding to touch events
    
    //=== constants - response to touch
    private final float X_TOUCHSHOVE = 200f;
    /**
     * Scale from a fractional delta to a shove. Example: a drag across a tenth of the view gives
     * 0.1 × 200 = 20 on x, and the same drag vertically gives 0.1 × 50 = 5 on y.
     */
    private final float Y_TOUCHSHOVE = 50f;

    private final float X_TOUCHRESPONSE = 1f;
    private final float Y_TOUCHRESPONSE = 1f;
 
    //=== variables
    private float grabX = 0, grabY = 0; //for touch dragging
    /**
     * Move events are applied only while true, so moves after a release or a second finger are
     * ignored until the next touch-down.
     */
    private boolean isGrabbed  = false;

    private View mView;

    private OnDragListener mListener;
    public interface OnDragListener {
        void dYMove(float y);
        void dXMove(float x);
        void onTouchDown();
    }


    public TouchDragger(View view, OnDragListener listener){
        mView = view;
        mListener = listener;
        //initialise physics
        float viscosity = 0.2f;
        // Both axes share one viscosity value.
        physicsY = new Particle1D(viscosity);
        physicsX = new Particle1D(viscosity);
    
    }

    public void unGrab()
    {
        isGrabbed = false;
    }
    
    //=== physics
    private Particle1D physicsX = null;
    private Particle1D physicsY = null;    

    public boolean physicsEnabled = true;

    /**
     * Returns true while either axis velocity is non-zero, so the caller can keep calling it each
     * frame until it returns false. Velocities are reported even when zero.
     */
    public boolean update(){
    
        //update physics
        boolean is_moving = false;
        if (physicsX!=null)
        {
            physicsX.dissipate();
            mListener.dXMove(physicsX.vel());

            if( physicsX.vel()!=0) is_moving = true;
        }

        if (physicsY!=null)
        {
            physicsY.dissipate();
            mListener.dYMove(physicsY.vel());

            if( physicsY.vel()!=0) is_moving = true;
        }

        return is_moving;

    }
    //=============== touch event
    public boolean onTouchEvent(MotionEvent event) {
        
        int action = event.getActionMasked(); // mask so it will work with multi touch also
        // Dividing by the view size makes deltas independent of screen size. A view of zero width
        // or height gives infinite or NaN coordinates.
        float x = event.getX() / mView.getWidth();
        float y = event.getY() / mView.getHeight();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //V actually handle touch
                mListener.onTouchDown();

                isGrabbed = true;
                grabX = x;
                grabY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                
                if( isGrabbed ) {
                    float dx = x - grabX;
                    float dy = y - grabY;

                    // Moving the grab point each event makes every delta incremental rather than
                    // measured from the touch-down.
                    grabX = x;
                    grabY = y;
                    
                    //V actually handle touch
                    if(physicsEnabled)
                        physicsX.shove(dx*X_TOUCHSHOVE);
                    else
                        mListener.dXMove(dx* X_TOUCHRESPONSE);

                    if(physicsEnabled)
                        physicsY.shove(dy*Y_TOUCHSHOVE);
                    else
                        mListener.dYMove(dy*Y_TOUCHRESPONSE);

                }
                return true;
            // ACTION_POINTER_UP is not handled, so lifting the second finger does not restart the
            // drag for the remaining one.
            case MotionEvent.ACTION_POINTER_DOWN:
                // a second finger releases the drag
                isGrabbed = false;
                return true;
            case MotionEvent.ACTION_UP:
                isGrabbed = false;
                return true;
            default:
                return false;
        }        
    }    
}
