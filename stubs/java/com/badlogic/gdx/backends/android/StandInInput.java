package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in for gdx-backend-android's DefaultAndroidInput, which turns the GL view's touch and key
 * events into InputProcessor calls. It keeps the processor the app sets; no events are delivered
 * (the stand-in's view is not touched). The other members do nothing and return 0, false or
 * null.
 */
final class StandInInput implements InvocationHandler {
    private InputProcessor processor;

    static Input create() {
        return StandInProxy.create(Input.class, new StandInInput());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "setInputProcessor":
                processor = (InputProcessor) args[0];
                return null;
            case "getInputProcessor":
                return processor;
            default:
                return StandInProxy.zero(proxy, method, args);
        }
    }
}
