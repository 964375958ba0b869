package i.h;

import i.l;

/**
 * 代表了一个空的subscription实现.
 */
public final class b_2 {
    private static final a_2 a = new a_2();

    public static l a() {
        return a;
    }

    static final class a_2 implements l {
        @Override
        public boolean a() {
            return true;
        }

        @Override
        public void b() {
            //什么也不做
        }
    }
}
