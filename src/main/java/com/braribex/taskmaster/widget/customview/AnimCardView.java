/*
 * Gives a CardView a short press effect. A touch down shrinks it slightly with an accelerating
 * animation, and a lift or cancel grows it back to its base scale with a decelerating one. The
 * base scale and the last shrunk scale are the shared state that ties the two animations together.
 */
package com.braribex.taskmaster.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;

public final class AnimCardView
  extends CardView
{
  private final float deltaScale;
  private final long DURATION;
  /**
   * Base scale the card returns to. setScale changes it for later animations only.
   */
  private float scale;
  private float lastScale;
  
  public AnimCardView(Context context)
  {
    this(context, null);
  }
  
  public AnimCardView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public AnimCardView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    this.deltaScale = 0.02F;
    this.DURATION = 100L;
    this.scale = 1.0F;
    this.lastScale = 1.0F;
    init(context, attrs);
  }
  
  private final void init(Context context, AttributeSet attrs) {}
  
  private final void zoomIn()
  {
    // With the defaults, 1.0 - 0.02 gives a lastScale of 0.98, reached over 100 ms.
    this.lastScale = (this.scale - this.deltaScale);
    ViewPropertyAnimator animator = this.animate().scaleX(this.lastScale).scaleY(this.lastScale);
    (animator.setInterpolator(new AccelerateInterpolator())).setDuration(this.DURATION).start();
  }
  
  private final void zoomOut()
  {
    boolean zoomedIn = false;
    // If setScale changed scale after the press, for example to 1.5, then 1.48 no longer equals
    // 0.98 and the card is not animated back.
    if (this.scale - this.deltaScale == this.lastScale)
    {
      zoomedIn = true;
    }
    // only animate back when the card was shrunk by zoomIn
    if (zoomedIn) {
      this.animate().scaleX(this.scale).scaleY(this.scale).setInterpolator(new DecelerateInterpolator()).setDuration(this.DURATION).start();
    }
  }
  
  public final float getScale()
  {
    return this.scale;
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    boolean handled = false;
    try
    {
      // The card's own touch result is kept and returned whatever the animation step does.
      handled = super.onTouchEvent(event);
      // The mask keeps only the action code and drops the pointer index bits.
      switch (event.getAction() & MotionEvent.ACTION_MASK)
      {
      default: 
        break;
      case MotionEvent.ACTION_DOWN: 
        this.zoomIn();
        break;
      case MotionEvent.ACTION_CANCEL: 
      case MotionEvent.ACTION_UP: 
        this.zoomOut();
      }
    }
    // errors during touch handling are ignored
    catch (Exception e) {}
    return handled;
  }
  
  public final void setScale(float scale)
  {
    this.scale = scale;
  }
}
