package ads;

import androidx.lifecycle.Observer;

import com.braribex.taskmaster.ui.base.BaseActivity;

/**
 * Observer that forwards each value to a BaseActivity (kind 0). The ListTaskFragment form is gone:
 * ListTaskFragment observes its tasks with its own lambda.
 */
public final class LiveDataObserver implements Observer {
   // 0: forwards to a BaseActivity
   public final int kind;
   public final Object target;

   public LiveDataObserver(BaseActivity activity) {
      this.kind = 0;
      this.target = activity;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            BaseActivity.onLiveDataChanged((BaseActivity) this.target, value);
            return;
      }
   }
}
