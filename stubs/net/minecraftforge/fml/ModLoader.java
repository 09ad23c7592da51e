// Stand-in for Forge 40 (not its code): loads the mods on the class path as the game does. Each META-INF/mods.toml names
// a mod id; its @Mod class is found by scanning the classes beside that file, constructed with a mod event bus, and
// every @Mod.EventBusSubscriber class there is registered on the bus it names (client-only ones on the client only).
// Then the registries are filled through their registry events and, on the client, the client setup events fire.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static Dist loadedAs;

	/** Loads the mods once per game; the client is made first, as the game's client starts the loading. */
	public static synchronized void load(Dist dist) throws IOException, ReflectiveOperationException, URISyntaxException {
		if (loadedAs != null)
			throw new IllegalStateException("The mods are already loaded as " + loadedAs);
		loadedAs = dist;
		Bootstrap.bootStrap();
		if (dist == Dist.CLIENT)
			new Minecraft();
		ClassLoader loader = ModLoader.class.getClassLoader();
		List<EventBus> modBuses = new ArrayList<>();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			String modId;
			try (InputStream in = modsToml.openStream()) {
				// Only the first modId in the file is used; Forge reads the TOML and loads every
				// mod it lists.
				Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (!matcher.find())
					throw new IllegalStateException(modsToml + " names no modId");
				modId = matcher.group(1);
			}
			List<Class<?>> classes = scan(modsToml, loader);
			EventBus modBus = new EventBus();
			FMLJavaModLoadingContext.begin(modBus);
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + modsToml));
			modClass.getDeclaredConstructor().newInstance();
			for (Class<?> subscriber : classes) {
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (annotation != null && (annotation.modid().isEmpty() || annotation.modid().equals(modId)) && Arrays.asList(annotation.value()).contains(dist))
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
			modBuses.add(modBus);
		}
		// Only these registries get a Register event; Forge fires one for every registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.ENCHANTMENTS,
				ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.CONTAINERS, ForgeRegistries.SOUND_EVENTS))
			for (EventBus modBus : modBuses)
				modBus.post(new RegistryEvent.Register<>(registry));
		// No FMLCommonSetupEvent fires on either side, unlike Forge, which posts it before client
		// setup.
		if (dist == Dist.CLIENT) {
			FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
			modBuses.forEach(modBus -> modBus.post(clientSetup));
			clientSetup.runEnqueuedWork();
			modBuses.forEach(modBus -> modBus.post(new ParticleFactoryRegisterEvent()));
		}
	}

	/** Every class in the folder or jar that holds the mods.toml, loaded without being initialised. */
	private static List<Class<?>> scan(URL modsToml, ClassLoader loader) throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = modsToml.getProtocol().equals("jar") ? FileSystems.newFileSystem(modsToml.toURI(), Map.of()).getPath("/") : Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.getFileName().toString().contains("-")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		return classes;
	}
}
