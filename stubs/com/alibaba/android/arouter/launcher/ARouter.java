// Stand-in for ARouter (com.alibaba.android.arouter). The served arouter-api finds its route tables,
// made by arouter-compiler, by scanning the app's dex files; under Robolectric there is no dex, and
// arouter-compiler (javac only) would miss the Kotlin screens, which kapt would have to process.
// So this stand-in reads the routes itself: once, at init, it walks the class-path root that holds
// the application class (a classes folder or a jar) and reads the @Route(path = ...) annotation of the
// real arouter-annotation jar from each class file (the annotation is kept only in the class file,
// so ASM reads it). A screen or fragment is routed when its class carries @Route(path = "/group/Name").
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Builds Postcards for route paths; the path table comes from the @Route annotations of the app's classes. */
public final class ARouter {
    static final String TAG = "ARouter::";
    private static final String ROUTE_DESC = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final byte[] ROUTE_MARK = "com/alibaba/android/arouter/facade/annotation/Route".getBytes(StandardCharsets.UTF_8);
    private static final ARouter INSTANCE = new ARouter();
    private static volatile boolean sDebuggable;

    private final Map<String, String> routes = new HashMap<>();
    private Application application;

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        boolean loaded = INSTANCE.application != null;
        // a later Application of the same process (the next test under Robolectric) starts the screens
        INSTANCE.application = application;
        if (loaded) {
            return;
        }
        long start = System.currentTimeMillis();
        INSTANCE.loadRoutes(application.getClass());
        Log.i(TAG, "ARouter init: " + INSTANCE.routes.size() + " routes in " + (System.currentTimeMillis() - start) + " ms");
    }

    public static void openDebug() {
        sDebuggable = true;
    }

    /** openDebug was called: unmatched routes are also shown in a toast. */
    public static boolean debuggable() {
        return sDebuggable;
    }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/")) {
            throw new IllegalArgumentException("ARouter: the path must start with '/', got " + path);
        }
        return new Postcard(path);
    }

    /** The class routed at path, or null. */
    public synchronized Class<?> findRoute(String path) {
        if (application == null) {
            throw new IllegalStateException("ARouter::init was not called");
        }
        String name = routes.get(path);
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name, false, application.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public Context getContext() {
        return application;
    }

    private void loadRoutes(Class<?> appClass) {
        String resource = appClass.getName().replace('.', '/') + ".class";
        URL url = appClass.getClassLoader().getResource(resource);
        if (url == null) {
            Log.w(TAG, "no class-path root found for " + appClass.getName());
            return;
        }
        try {
            if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        if (entry.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                readClass(readAll(in));
                            }
                        }
                    }
                }
            } else {
                String file = new File(url.toURI()).getPath();
                scanDirectory(new File(file.substring(0, file.length() - resource.length())));
            }
        } catch (Exception e) {
            Log.e(TAG, "reading the routes failed", e);
        }
    }

    private void scanDirectory(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scanDirectory(f);
            } else if (f.getName().endsWith(".class")) {
                readClass(Files.readAllBytes(f.toPath()));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Adds the class to the table when it carries @Route(path = ...). */
    private void readClass(byte[] bytes) {
        if (!contains(bytes, ROUTE_MARK)) {
            return;
        }
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            private String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!ROUTE_DESC.equals(descriptor)) {
                    return null;
                }
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if ("path".equals(name)) {
                            String previous = routes.put((String) value, className);
                            if (previous != null && !previous.equals(className)) {
                                Log.w(TAG, "route " + value + " of " + previous + " replaced by " + className);
                            }
                        }
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    private static boolean contains(byte[] data, byte[] mark) {
        outer:
        for (int i = 0; i <= data.length - mark.length; i++) {
            for (int j = 0; j < mark.length; j++) {
                if (data[i + j] != mark[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
