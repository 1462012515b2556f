/*
 * Compiles a GLSL shader from a raw resource and returns its GL handle, in two matching methods
 * that differ only in using the GLES30 or GLES20 bindings. Each one reads the resource as text
 * line by line, creates a shader object of the given type, sets its source, compiles it and checks
 * the compile status. Both need a current GL context on the calling thread.
 */
package com.garterix.instagram.downloader.service.livewallpaper;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLES30;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.jvm.internal.Intrinsics;

public final class ShaderLoader {
    /**
     * Returns the shader handle on success. Throws with the info log when compilation fails, or
     * when no shader object could be created. Returns 0 if reading the resource fails.
     */
    public static final int compileShaderGles30(@NonNull Context context, int shaderType, int shaderRes) throws RuntimeException {
        Intrinsics.checkNotNullParameter(context, "context");
        InputStream inputStreamOpenRawResource = context.getResources().openRawResource(shaderRes);
        Intrinsics.checkNotNullExpressionValue(inputStreamOpenRawResource, "context.resources.openRawResource(shaderRes)");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpenRawResource));
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) break;
                stringBuilder.append(line);
                // readLine strips line endings, so a newline is put back after each line to keep
                // preprocessor directives and line comments on lines of their own.
                stringBuilder.append('\n');
            }
            String stringBuilder2 = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(stringBuilder2, "stringBuilder.toString()");
            int glCreateShader = GLES30.glCreateShader(shaderType);
            // glCreateShader returns 0 when it fails, for example with an invalid shader type or
            // with no current context.
            if (glCreateShader == 0) {
                throw new RuntimeException("Failed to create shader");
            }
            GLES30.glShaderSource(glCreateShader, stringBuilder2);
            GLES30.glCompileShader(glCreateShader);
            int[] result = new int[1];
            GLES30.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, result, 0);
            if (result[0] != 0) {
                return glCreateShader;
            }
            // The log is read before the delete because the handle is no longer valid afterwards,
            // and the delete releases the failed shader object before the throw.
            String shaderName = GLES30.glGetShaderInfoLog(glCreateShader);
            GLES30.glDeleteShader(glCreateShader);
            throw new RuntimeException(shaderName);
        } catch (IOException e) {
            e.printStackTrace();
            // 0 is the GL value for no shader, so callers have to test for it because no exception
            // comes from this path.
            return 0;
        } finally {
            // Runs on every exit, including the thrown failures, and closes the reader along with
            // the resource stream under it.
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same contract as compileShaderGles30, but using the GLES20 entry points.
     */
    public static final int compileShader(@NonNull Context context, int shaderType, int shaderRes) throws RuntimeException {
        Intrinsics.checkNotNullParameter(context, "context");
        InputStream inputStreamOpenRawResource = context.getResources().openRawResource(shaderRes);
        Intrinsics.checkNotNullExpressionValue(inputStreamOpenRawResource, "context.resources.openRawResource(shaderRes)");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpenRawResource));
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) break;
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
            String stringBuilder2 = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(stringBuilder2, "stringBuilder.toString()");
            int glCreateShader = GLES20.glCreateShader(shaderType);
            if (glCreateShader == 0) {
                throw new RuntimeException("Failed to create shader");
            }
            GLES20.glShaderSource(glCreateShader, stringBuilder2);
            GLES20.glCompileShader(glCreateShader);
            int[] result = new int[1];
            GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, result, 0);
            if (result[0] != 0) {
                return glCreateShader;
            }
            String shaderName = GLES20.glGetShaderInfoLog(glCreateShader);
            GLES20.glDeleteShader(glCreateShader);
            throw new RuntimeException(shaderName);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
