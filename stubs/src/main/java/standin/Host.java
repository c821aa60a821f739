// Stand-in for a Minecraft server with one world: loads the plug-in, plays the host for the README's lines, prints what a server shows
package standin;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server, World, BukkitScheduler, PluginManager {
	public final String pluginName;
	public final JavaPlugin plugin;
	private final Consumer<String> out;
	private final List<Mob> entities = new ArrayList<>();
	private final Map<String, Material> blocks = new HashMap<>();
	private final List<Recipe> recipes = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;
	private int lastTask;

	public static void main(String[] args) throws Exception {
		Host host = new Host(System.out::println);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			host.run(in.nextLine());
		}
	}

	// Loads plugin.yml from the classpath, creates its main class, adds its commands and enables it
	@SuppressWarnings("unchecked")
	public Host(Consumer<String> out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> yml = new Yaml().load(Host.class.getResourceAsStream("/plugin.yml"));
		pluginName = (String) yml.get("name");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Map.Entry<String, Map<String, List<String>>> e : ((Map<String, Map<String, List<String>>>) yml.get("commands")).entrySet()) {
			PluginCommand command = new PluginCommand(e.getKey(), plugin);
			commands.put(e.getKey(), command);
			e.getValue().getOrDefault("aliases", Collections.emptyList()).forEach(alias -> commands.put(alias, command));
		}
		plugin.onEnable();
	}

	public void run(String line) {
		String[] w = line.trim().split("\\s+");
		Human p = (Human) getPlayerExact(w[0]);
		try {
			if (w[0].equals("join")) {
				entities.add(new Human(w[1], line.endsWith(" op")));
			} else if (w[0].equals("tick")) {
				for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) {
					List<Runnable> due = tasks.remove(++tick);
					if (due != null) {
						due.forEach(Runnable::run);
					}
				}
			} else if (w[0].equals("block")) {
				blocks.put(w[1] + " " + w[2] + " " + w[3], Material.valueOf(w[4]));
			} else if (w[0].equals("entities")) {
				entities.forEach(e -> print(e.toString()));
			} else if (w[0].equals("recipes")) {
				recipes.forEach(r -> print(r.toString()));
			} else if (w[1].startsWith("/")) {
				String label = w[1].substring(1).toLowerCase(Locale.ROOT);
				try {
					// An unknown label gives a null command and so the internal-error message
					// here, where a server answers that the command is unknown.
					commands.get(label).execute(p, label, Arrays.copyOfRange(w, 2, w.length));
				} catch (RuntimeException e) {
					p.sendMessage("An internal error occurred while attempting to perform this command");
				}
			} else if (w[1].equals("chat")) {
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, line.substring(line.indexOf(" chat ") + 6));
				callEvent(chat);
				// The line is printed even when a listener cancelled the event, and the event's
				// format is not applied, unlike a server, which sends no cancelled chat.
				print("<" + p.name + "> " + chat.getMessage());
			} else if (w[1].equals("click")) {
				InventoryClickEvent click = new InventoryClickEvent(p.view, Integer.parseInt(w[2]), line.endsWith(" right"));
				callEvent(click);
				if (!click.isCancelled()) {
					// picked up onto the cursor
					click.getClickedInventory().setItem(click.getSlot(), null);
				}
			} else if (w[1].equals("use")) {
				callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.getItem(0)));
			} else if (w[1].equals("get")) {
				p.inventory.addItem(new ItemStack(Material.valueOf(w[3]), Integer.parseInt(w[2])));
			} else if (w[1].equals("inv")) {
				printItems(p.inventory);
			}
		} catch (RuntimeException e) {
			print("bad line: " + e);
		}
	}

	// Prints without colour codes
	private void print(String text) {
		out.accept(text.replaceAll("\u00a7.", ""));
	}

	private void printItems(Inventory inventory) {
		for (int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if (item != null) {
				List<String> lore = ((Meta) item.getItemMeta()).lore;
				print(i + ": " + show(item) + (lore != null ? " (" + String.join(" / ", lore) + ")" : ""));
			}
		}
	}

	public static String show(ItemStack item) {
		return item.getAmount() + " x " + item.getType() + (((Meta) item.getItemMeta()).name != null ? " " + name(item) : "");
	}

	// An item by its display name, a plain one by its material
	public static String name(ItemStack item) {
		String name = ((Meta) item.getItemMeta()).name;
		return name != null ? "\"" + name + "\"" : item.getType().name();
	}

	private static String position(Location l) {
		return l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ();
	}

	public boolean addRecipe(Recipe recipe) { return recipes.add(recipe); }
	public PluginManager getPluginManager() { return this; }
	public BukkitScheduler getScheduler() { return this; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }
	/**
	 * The owner is dropped, unlike Bukkit, where the inventory keeps it as its holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inv(size, title); }

	public Player getPlayerExact(String name) {
		for (Mob e : entities) {
			if (e instanceof Human && e.getName().equalsIgnoreCase(name)) {
				return (Human) e;
			}
		}
		return null;
	}

	// Every block not set is air
	public Block getBlockAt(int x, int y, int z) {
		Material type = blocks.getOrDefault(x + " " + y + " " + z, Material.AIR);
		return new Block() {
			public Material getType() { return type; }
			public Location getLocation() { return new Location(Host.this, x, y, z, 0, 0); }
		};
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Mob mob = new Mob(type, location);
		entities.add(mob);
		return mob;
	}

	public Collection<Entity> getNearbyEntities(Location l, double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Mob e : entities) {
			// Compares whole block coordinates with the given sizes, where Bukkit tests each
			// entity's bounding box against a box around the location.
			if (Math.abs(e.at.getBlockX() - l.getBlockX()) <= x && Math.abs(e.at.getBlockY() - l.getBlockY()) <= y && Math.abs(e.at.getBlockZ() - l.getBlockZ()) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	// A delay of 0 runs on the next tick, as a delay of 1 does
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + Math.max(1, delay), k -> new ArrayList<>()).add(task);
		return ++lastTask;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public annotated methods are found, and priority and ignoreCancelled are not read,
		// while Bukkit also registers non-public handlers, orders them by priority and skips
		// cancelled events where asked.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	// Hands the event to each handler whose parameter takes it, in the order they were registered
	private void callEvent(Object event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					print("error in a listener: " + e.getCause());
				}
			}
		}
	}

	// An entity: its place and the flags the plug-in sets
	class Mob implements LivingEntity {
		private final EntityType type;
		private Location at;
		private String customName;
		private boolean ai = true, gravity = true, invulnerable, silent;
		private final List<String> effects = new ArrayList<>();

		Mob(EntityType type, Location at) {
			this.type = type;
			this.at = at.clone();
		}

		public String getName() { return customName != null ? customName : type.name(); }
		public Location getLocation() { return at.clone(); }
		public World getWorld() { return Host.this; }
		public boolean teleport(Location location) { return (at = location.clone()) != null; }
		public void remove() { entities.remove(this); }
		public void setCustomName(String name) { customName = name; }
		/**
		 * Ignores the flag, unlike Bukkit, where it decides whether the name is shown.
		 */
		public void setCustomNameVisible(boolean flag) {}
		public void setInvulnerable(boolean flag) { invulnerable = flag; }
		public void setGravity(boolean gravity) { this.gravity = gravity; }
		public void setSilent(boolean flag) { silent = flag; }
		public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect.getType().getName()); }
		public void setAI(boolean ai) { this.ai = ai; }

		public String toString() {
			return type + " \"" + getName() + "\" " + position(at) + " ai=" + ai + " gravity=" + gravity + " invulnerable=" + invulnerable
					+ " silent=" + silent + " effects=" + effects;
		}
	}

	// A player at 0 64 0: what they are sent, hear and open is printed; an op holds every permission
	class Human extends Mob implements Player {
		private final String name;
		private final boolean op;
		private final Inv inventory = new Inv(36, null);
		private InventoryView view;

		Human(String name, boolean op) {
			super(EntityType.PLAYER, new Location(Host.this, 0, 64, 0, 0, 0));
			this.name = name;
			this.op = op;
		}

		public String getName() { return name; }
		public void sendMessage(String message) { print("[" + name + "] " + message); }
		/**
		 * A non-op player here lacks even permissions whose default is true, which Bukkit grants
		 * them.
		 */
		public boolean hasPermission(String permission) { return op; }
		public void playSound(Location location, Sound sound, float volume, float pitch) { print("[" + name + " sound] " + sound); }
		public PlayerInventory getInventory() { return inventory; }

		public boolean teleport(Location location) {
			print("[" + name + " teleport] " + position(location));
			return super.teleport(location);
		}

		// The view of an inventory over the player's own
		public InventoryView openInventory(Inventory top) {
			view = new InventoryView() {
				public Inventory getTopInventory() { return top; }
				public Inventory getBottomInventory() { return inventory; }
				public HumanEntity getPlayer() { return Human.this; }
				public String getTitle() { return ((Inv) top).title; }
			};
			print("[" + name + " open] " + view.getTitle());
			printItems(top);
			return view;
		}
	}

	// An inventory: slots that merge similar stacks up to 64, as the server does
	static class Inv implements PlayerInventory {
		private final ItemStack[] slots;
		private final String title;

		Inv(int size, String title) {
			slots = new ItemStack[size];
			this.title = title;
		}

		public int getSize() { return slots.length; }
		public void setItem(int index, ItemStack item) { slots[index] = item == null ? null : item.clone(); }

		// A stack whose amount fell to zero is an empty slot
		public ItemStack getItem(int index) { return slots[index] == null || slots[index].getAmount() <= 0 ? null : slots[index]; }

		/**
		 * Stacks every material up to 64, unlike Bukkit, which stops at the material's own maximum
		 * stack size.
		 */
		public HashMap<Integer, ItemStack> addItem(ItemStack... items) { return move(items, 64); }
		public HashMap<Integer, ItemStack> removeItem(ItemStack... items) { return move(items, 0); }

		// Fills up to the limit, or takes when it is 0: similar stacks first, then (when filling) empty slots;
		// returns what did not fit or was not there
		private HashMap<Integer, ItemStack> move(ItemStack[] items, int limit) {
			HashMap<Integer, ItemStack> left = new HashMap<>();
			for (int n = 0; n < items.length; n++) {
				int amount = items[n].getAmount();
				for (int i = 0; i < 2 * slots.length && amount > 0; i++) {
					ItemStack stack = getItem(i % slots.length);
					if (i >= slots.length && stack == null && limit > 0) {
						stack = slots[i - slots.length] = items[n].clone();
						stack.setAmount(0);
					}
					if (items[n].isSimilar(stack)) {
						int moved = Math.max(0, Math.min(amount, limit > 0 ? limit - stack.getAmount() : stack.getAmount()));
						stack.setAmount(stack.getAmount() + (limit > 0 ? moved : -moved));
						amount -= moved;
					}
				}
				if (amount > 0) {
					left.put(n, items[n].clone());
					left.get(n).setAmount(amount);
				}
			}
			return left;
		}

		public boolean containsAtLeast(ItemStack item, int amount) {
			for (int i = 0; i < slots.length; i++) {
				if (item.isSimilar(getItem(i))) {
					amount -= getItem(i).getAmount();
				}
			}
			return amount <= 0;
		}
	}

	// Item meta: a display name and lore; equal when both are
	public static class Meta implements ItemMeta {
		private String name;
		private List<String> lore;

		public void setDisplayName(String name) { this.name = name; }
		public void setLore(List<String> lore) { this.lore = lore; }

		public Meta clone() {
			Meta meta = new Meta();
			meta.name = name;
			meta.lore = lore;
			return meta;
		}

		public boolean equals(Object o) { return o instanceof Meta && Objects.equals(name, ((Meta) o).name) && Objects.equals(lore, ((Meta) o).lore); }
		public int hashCode() { return Objects.hash(name, lore); }
	}
}
