// Stand-in for the Minecraft server: loads one plug-in as a server does and turns typed lines into commands and events.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Input, one line each: "join NAME", "op NAME", "quit NAME", "NAME /COMMAND ARGS" (or "/COMMAND ARGS" for the
 * console), "NAME rightclick", "NAME click SLOT", "NAME tp X Y Z", "NAME dies", "dragon dies".
 * Output: "[receiver] message" for chat, "* ..." for what happens in the world, "error: ..." for errors.
 */
public class StandInServer implements Server, PluginManager {
    final PrintStream out;
    final Map<String, StandInPlayer> online = new LinkedHashMap<>();
    private final File folder;
    private final Set<String> operators = new HashSet<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private JavaPlugin plugin;

    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            print("console", message);
        }

        public String getName() {
            return "CONSOLE";
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };

    private final EnderDragon dragon = new EnderDragon() {
        public void sendMessage(String message) {
        }

        public String getName() {
            return "Ender Dragon";
        }

        public boolean hasPermission(String name) {
            return false;
        }
    };

    /** Usage: java -jar standin-server.jar PLUGIN.jar, then type lines; end of input stops the server. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), System.out);
        URL jar = new File(args[0]).toURI().toURL();
        server.load(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.type(line);
        }
    }

    /** The plug-in's data goes to plugins/NAME/ under folder; everything shown goes to out. */
    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml through the loader, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Object> commands = (Map<String, Object>) description.getOrDefault("commands", Map.of());
        plugin.init(new File(folder, "plugins/" + description.get("name")), commands.keySet());
        plugin.onEnable();
    }

    public void type(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (line.isBlank()) {
                return;
            } else if (words[0].startsWith("/")) {
                command(console, line.trim());
            } else if (words[0].equals("join")) {
                online.putIfAbsent(words[1], new StandInPlayer(this, words[1]));
            } else if (words[0].equals("op")) {
                operators.add(words[1]);
            } else if (words[0].equals("quit")) {
                online.remove(words[1]);
            } else if (line.trim().equals("dragon dies")) {
                callEvent(new EntityDeathEvent(dragon));
            } else {
                act(words, line.trim());
            }
        } catch (RuntimeException e) {
            out.println("error: " + e);
        }
    }

    private void act(String[] words, String line) {
        StandInPlayer p = online.get(words[0]);
        if (p == null) {
            throw new IllegalArgumentException(words[0] + " is not online");
        }
        if (words[1].startsWith("/")) {
            command(p, line.substring(line.indexOf('/')));
        } else if (words[1].equals("rightclick")) {
            callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
        } else if (words[1].equals("click")) {
            p.click(Integer.parseInt(words[2]));
        } else if (words[1].equals("tp")) {
            p.location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        } else if (words[1].equals("dies")) {
            PlayerDeathEvent death = new PlayerDeathEvent(p, p.getName() + " died");
            callEvent(death);
            if (death.getDeathMessage() != null) {
                broadcastMessage(death.getDeathMessage());
            }
        } else {
            throw new IllegalArgumentException("unknown input: " + line);
        }
    }

    private void command(CommandSender sender, String typed) {
        String[] words = typed.substring(1).split("\\s+");
        PluginCommand cmd = plugin.getCommand(words[0]);
        if (cmd == null || cmd.getExecutor() == null) {
            sender.sendMessage("Unknown command.");
            return;
        }
        try {
            // The boolean from onCommand is ignored and no permission is checked, whereas Bukkit
            // sends the command's usage text when the executor returns false.
            cmd.getExecutor().onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            out.println("error: " + e);
        }
    }

    void print(String receiver, String message) {
        out.println("[" + receiver + "] " + ChatColor.stripColor(message));
    }

    boolean isOp(String name) {
        return operators.contains(name);
    }

    /**
     * An exact match here is case-sensitive and the first player in join order whose name starts
     * with the text wins; Bukkit matches exactly without regard to case and, among prefix matches,
     * picks the name closest in length.
     */
    public Player getPlayer(String name) {
        if (online.containsKey(name)) {
            return online.get(name);
        }
        for (StandInPlayer p : online.values()) {
            if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return p;
            }
        }
        return null;
    }

    public int broadcastMessage(String message) {
        print("broadcast", message);
        return online.size();
    }

    public PluginManager getPluginManager() {
        return this;
    }

    /**
     * The owner is not passed to the inventory, so unlike Bukkit the inventory's holder cannot be
     * this owner.
     */
    public Inventory createInventory(InventoryHolder owner, int size) {
        return new StandInInventory(size, null);
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(size, title);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * Every handler is kept in registration order and called for every matching event, so
     * EventPriority and ignoreCancelled are ignored, as is the plugin argument; Bukkit runs
     * handlers by priority and refuses a plug-in that is not enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, m));
            }
        }
    }

    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> h : handlers) {
            if (h.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    h.getValue().invoke(h.getKey(), event);
                } catch (InvocationTargetException e) {
                    out.println("error: could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
