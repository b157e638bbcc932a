package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Fabric Loader's part of the start: a Java agent that reads fabric.mod.json, boots
 * the real Mixin and MixinExtras, applies the mod's mixin configs to every class loaded after it
 * and hands the entrypoints to the stand-in FabricLoader. A mixin that fails to apply ends the run.
 */
public class FabricAgent {
    private static final String[] SKIPPED = {"org/spongepowered/", "org/objectweb/", "com/llamalad7/", "net/fabricmc/loader/impl/"};

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        JsonObject mod;
        try (InputStreamReader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet()) {
            List<String> classes = new ArrayList<>();
            entry.getValue().getAsJsonArray().forEach(name -> classes.add(name.getAsString()));
            FabricLoader.ENTRYPOINTS.put(entry.getKey(), classes);
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        IMixinTransformer transformer = AgentMixinService.transformerFactory().createTransformer();
        MixinExtrasBootstrap.init();
        AgentMixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);

        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) return null;
                for (String skipped : SKIPPED) {
                    if (name.startsWith(skipped)) return null;
                }
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable failure) {
                    // The JVM would swallow this and load the class unmixed: stop the run instead.
                    System.err.println("Mixin failed to apply to " + name);
                    failure.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
