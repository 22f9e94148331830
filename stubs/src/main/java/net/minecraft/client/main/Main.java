// Stand-in for the game's client: loads the mods on the class path as Forge does and opens the win screen.
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.WinScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Main {
    private static final List<Class<?>> subscribers = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        FMLEnvironment.dist = Dist.CLIENT;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // A mod is a folder or jar on the class path holding a META-INF/mods.toml.
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                FileSystems.newFileSystem(uri, Map.of());
            }
            Path root = Path.of(uri).getParent().getParent();
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                String name = root.relativize(file).toString().replace('/', '.');
                load(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        WinScreen screen = new WinScreen();
        post(new ScreenEvent.Init.Pre(screen));
        screen.init();
        post(new ScreenEvent.Init.Post(screen));
        screen.render();
    }

    private static void load(Class<?> type) throws Exception {
        if (type.isAnnotationPresent(Mod.class)) {
            // Only a constructor taking FMLJavaModLoadingContext is looked up here, so a mod class
            // with just a no-argument constructor fails in this stub, while Forge also accepts a
            // no-argument constructor.
            type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
        }
        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
            subscribers.add(type);
        }
    }

    private static void post(Object event) throws Exception {
        for (Class<?> type : subscribers) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
    }
}
