package i.h;

import rx.Subscription;
import rx.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 */
public final class a_2 implements Subscription {

    private Set<Subscription> a;
    private volatile boolean b;


    @Override
    public boolean isUnsubscribed() {
        return b;
    }

    /**
     * Removes a subscription from this group.
     * <p>
     * If the given subscription was found in the group, it is unsubscribed.
     *
     * @param s the subscription to remove from the group
     */
    public void b(final Subscription s) {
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
                s.unsubscribe();
            }
        }
    }

    /**
     * Adds a new {@link Subscription} to this group if the group is not yet unsubscribed. If the group <em>is</em>
     * unsubscribed, the new subscription is explicitly unsubscribed as well.
     *
     * @param s the {@link Subscription} to add
     */
    public void a(final Subscription s) {
        if(s.isUnsubscribed()){
            return;
        }

        if (!b) {
            synchronized (this) {
                if (!b) {
                    if (a == null) {
                        a = new HashSet<Subscription>(4);
                    }
                    a.add(s);
                    return;
                }
            }
        }
        // the subscription couldn't be added to the group so unsubscribe now
        s.unsubscribe();
    }

    /**
     * Unsubscribes any subscriptions that are currently part of this group and removes
     * them from the group so that the group is empty and in an unusable state.
     */
    @Override
    public void unsubscribe() {
        if (!b) {
            Set<Subscription> list;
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

    private static void a(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }
}
