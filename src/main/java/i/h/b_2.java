package i.h;

import rx.Subscription;

/**
 * 代表了一个空的subscription实现.
 */
public final class b_2 {
    private static final a_2 a = new a_2();

    public static Subscription a() {
        return a;
    }

    static final class a_2 implements Subscription {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
            //什么也不做
        }
    }
}
