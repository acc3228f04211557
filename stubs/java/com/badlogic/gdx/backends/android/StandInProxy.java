package com.badlogic.gdx.backends.android;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Helper of the AndroidApplication stand-in (no libGDX counterpart): builds an instance of a
 * libGDX interface whose members, apart from the few a stand-in answers itself, do nothing and
 * return 0, false or null.
 */
final class StandInProxy {
    private StandInProxy() {
    }

    static <T> T create(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    /** The answer of every member a stand-in does not handle (and of Object's own members). */
    static Object zero(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return proxy.getClass().getInterfaces()[0].getSimpleName() + " stand-in";
            }
        }
        Class<?> t = method.getReturnType();
        if (!t.isPrimitive() || t == void.class) return null;
        if (t == boolean.class) return false;
        if (t == char.class) return (char) 0;
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        return 0d;
    }
}
