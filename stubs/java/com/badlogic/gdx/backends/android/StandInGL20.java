package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.IntBuffer;

/**
 * Stand-in for gdx-backend-android's AndroidGL20, which calls OpenGL ES through
 * android.opengl.GLES20 and needs a real GL context. Nothing is drawn: every call does nothing,
 * except that shaders compile and link (so SpriteBatch, ShapeRenderer and Stage can be built),
 * shader and program queries other than those statuses report 0 (no active attributes or
 * uniforms), and new shaders, programs, textures, buffers, framebuffers and renderbuffers get
 * non-zero ids.
 */
final class StandInGL20 implements InvocationHandler {
    private int lastId;

    static GL20 create() {
        return StandInProxy.create(GL20.class, new StandInGL20());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glCreateShader":
            case "glCreateProgram":
            case "glGenTexture":
            case "glGenBuffer":
            case "glGenFramebuffer":
            case "glGenRenderbuffer":
                return ++lastId;
            case "glGetShaderiv":
            case "glGetProgramiv": {
                int pname = (Integer) args[1];
                ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                return null;
            }
            case "glGetShaderInfoLog":
            case "glGetProgramInfoLog":
                return "";
            default:
                return StandInProxy.zero(proxy, method, args);
        }
    }
}
