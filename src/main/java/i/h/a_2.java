package i.h;

import i.l;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 */
public final class a_2 implements l {

    private Set<l> a;
    private volatile boolean b;


    @Override
    public boolean a() {
        return b;
    }

    /**
     * Removes a subscription from this group.
     * <p>
     * If the given subscription was found in the group, it is unsubscribed.
     *
     * @param s the subscription to remove from the group
     */
    public void b(final l s) {
        if (!b) {
            boolean shouldUnsubscribe = false;
            synchronized (this) {
                if (b || a == null) {
                    return;
                }
                boolean contains = a.remove(s);
                if (contains) {
                    shouldUnsubscribe = true;
                }

            }
            if (shouldUnsubscribe) {
                s.b();
            }
        }
    }

    /**
     * Adds a new {@link l} to this group if the group is not yet unsubscribed. If the group <em>is</em>
     * unsubscribed, the new subscription is explicitly unsubscribed as well.
     *
     * @param s the {@link l} to add
     */
    public void a(final l s) {
        if(s.a()){
            return;
        }

        if (!b) {
            synchronized (this) {
                if (!b) {
                    if (a == null) {
                        a = new HashSet<l>(4);
                    }
                    a.add(s);
                    return;
                }
            }
        }
        // the subscription couldn't be added to the group so unsubscribe now
        s.b();
    }

    /**
     * Unsubscribes any subscriptions that are currently part of this group and removes
     * them from the group so that the group is empty and in an unusable state.
     */
    @Override
    public void b() {
        if (!b) {
            Set<l> list;
            synchronized (this) {
                if (b) {
                    return;
                }
                b = true;
                list = a;
                a = null;
            }

            a(list);
        }
    }

    private static void a(Collection<l> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (l s : subscriptions) {
            try {
                s.b();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        i.b.b_2.a(es);
    }
}
