/*
 * Declares the abstract contract for an action bar: title and subtitle text, home and navigation
 * icon, a custom view, display options, visibility, a menu inflater and the current action menu.
 * Subclasses supply every behavior, and the public flag and tag fields hold caller-set data that
 * no method here reads.
 */
package app.ui;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarBase
{
    public boolean flag;
    public Object tag;

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence charsequence);

    public abstract void setSubtitle(CharSequence charsequence);

    public abstract CharSequence getSubtitle();

    public abstract void setHomeEnabled(boolean flag);

    public abstract void setNavigationIcon(int i);

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract void setDisplayOptions(int i);

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract MenuInflater getMenuInflater();

    public abstract ActionMenu getActionMode();
}
